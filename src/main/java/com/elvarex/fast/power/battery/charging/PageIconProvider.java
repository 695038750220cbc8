/*
 * Maps a page index to the icon resource id to show for that page.
 */
package com.elvarex.fast.power.battery.charging;

public interface PageIconProvider {
    public int getIconResId(int index);
}
