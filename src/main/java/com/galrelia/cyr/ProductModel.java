/*
 * Mutable record of one listing with eight string fields, read and written through getter/setter
 * pairs or directly, since every field is public.
 */
package com.galrelia.cyr;

public class ProductModel {

    /**
     * Every field starts as an empty string, so a fresh instance returns "" rather than null from
     * each getter until a setter stores null.
     */
    public String idno="",productcode="", productname = "", productdstct = "",
                productyear = "", productaddr="", productphn = "",
                productweb = "";

    /**
     * Named getProductCode while its setter is setProductcode, so callers must use these exact
     * spellings.
     */
    public String getProductCode() {
        return productcode;
    }

    /**
     * Each setter stores its argument as given, with no checks or trimming, so null or empty
     * values pass straight through.
     */
    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductdstct() {
        return productdstct;
    }

    public void setProductdstct(String productdstct) {
        this.productdstct = productdstct;
    }

    public String getProductyear() {
        return productyear;
    }

    public void setProductyear(String productyear) {
        this.productyear = productyear;
    }

    public String getProductaddr() {
        return productaddr;
    }

    public void setProductaddr(String productaddr) {this.productaddr = productaddr;
    }

    public String getProductphn() {
        return productphn;
    }

    public void setProductphn(String productphn) {
        this.productphn = productphn;
    }

    public String getProductweb() {
        return productweb;
    }

    public void setProductweb(String productweb) {
        this.productweb = productweb;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

}
