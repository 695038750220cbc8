/*
 * Declares an empty final class that holds no constants or methods.
 */
package com.elvarex.fast.power.battery.charging;

public final class Constants {
}
