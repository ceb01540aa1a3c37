/*
 * Holds one whole-number value, set at construction and open to change afterwards.
 */
package com.galridex.orchidrun.modules.charity.amount;

public final class Amount {

    public int value;

    public Amount(int value) {
        this.value = value;
    }
}
