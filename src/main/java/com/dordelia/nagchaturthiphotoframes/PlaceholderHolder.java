/*
 * An empty final class with only a public no-argument constructor; it holds no state or behavior.
 */
package com.dordelia.nagchaturthiphotoframes;

public final class PlaceholderHolder {
    public PlaceholderHolder() {
    }
}
