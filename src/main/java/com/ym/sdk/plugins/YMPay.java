/*
 * Lazily created singleton that owns the mutable pay plugin list YMSDK.init refills; pay hands an
 * index string to the first plugin.
 */
package com.ym.sdk.plugins;

import com.ym.sdk.utils.IPay;

import java.util.ArrayList;
import java.util.List;

public class YMPay {

    private static YMPay instance = null;
    // the pay plugins in PAY_PLUGINS' order; the first is the default payer
    private final List<Object> ympayPluginlist = new ArrayList<Object>();

    private YMPay() {
    }

    public static YMPay getInstance() {
        if (instance == null)
            instance = new YMPay();
        return instance;
    }

    public List<Object> getympayPluginlist() {
        return ympayPluginlist;
    }

    /**
     * Needs a non-empty list whose first entry implements IPay, or the get or the cast throws.
     */
    public void pay(String index) {
        ((IPay) ympayPluginlist.get(0)).pay(index);
    }
}
