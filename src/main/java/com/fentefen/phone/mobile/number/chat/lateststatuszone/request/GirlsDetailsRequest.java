/*
 * Request body carrying one category id, held as a public field with a matching getter and setter.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.request;

public class GirlsDetailsRequest {

    public String cat_id;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }
}
