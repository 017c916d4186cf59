/*
 * Names the single tracker kind, APP_TRACKER, that this package defines.
 */
package com.dordelia.nagchaturthiphotoframes;

enum TrackerId {
    APP_TRACKER
}
