/*
 * Holds an express company's id and display name as two unvalidated strings and has no logic of
 * its own.
 */
package com.tornero.idogpotty.domain;

public class Logisticsbean {
    /**
     * The id is kept as text, so any format the source sends is stored unchanged.
     */
    private String express_company_id;
    private String express_company_name;

    public String getExpress_company_id() {
        return express_company_id;
    }

    public void setExpress_company_id(String express_company_id) {
        this.express_company_id = express_company_id;
    }

    public String getExpress_company_name() {
        return express_company_name;
    }

    public void setExpress_company_name(String express_company_name) {
        this.express_company_name = express_company_name;
    }
}
