// Stand-in for the app store's billing SDK (a billing service, not rebuilt): what a payment asks for.
package com.yyh.sdk;

/**
 * Collects a payment's fields through chained setters, each storing its argument and returning
 * this object.
 */
public class PayParams {
    int waresid;
    String waresName, cporderid, cpprivateinfo, notifyurl;
    float price;

    public PayParams buildWaresid(int waresid) {
        this.waresid = waresid;
        return this;
    }

    public PayParams buildWaresName(String waresName) {
        this.waresName = waresName;
        return this;
    }

    public PayParams buildCporderid(String cporderid) {
        this.cporderid = cporderid;
        return this;
    }

    public PayParams buildPrice(float price) {
        this.price = price;
        return this;
    }

    public PayParams buildCpprivateinfo(String cpprivateinfo) {
        this.cpprivateinfo = cpprivateinfo;
        return this;
    }

    public PayParams buildNotifyurl(String notifyurl) {
        this.notifyurl = notifyurl;
        return this;
    }
}
