/*
 * Holds one entry in a return's history: an id, a time, a comment and a status name. compareTo
 * orders entries by the numeric value of return_history_id from highest to lowest, so sorting a
 * list puts the latest entry first.
 */
package com.tornero.idogpotty.domain;

import java.io.Serializable;

public class ReturnInfo implements Serializable,Comparable<ReturnInfo>{

    private String return_history_id;
    private String date_added;    //评论时间
    private String comment;   //评论内容
    private String return_status_name;


    public String getReturn_history_id() {
        return return_history_id;
    }

    public void setReturn_history_id(String return_history_id) {
        this.return_history_id = return_history_id;
    }

    public String getDate_added() {
        return date_added;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReturn_status_name() {
        return return_status_name;
    }

    public void setReturn_status_name(String return_status_name) {
        this.return_status_name = return_status_name;
    }

    /**
     * Newest (highest id) first. Integer.valueOf throws NumberFormatException when
     * return_history_id is null or not a decimal integer.
     */
    @Override
    public int compareTo(ReturnInfo another) {
        // Trace with this id "7" and the other "12": 12 - 7 = 5, which is positive, so the "7"
        // entry sorts after the "12" entry.
        return Integer.valueOf(another.getReturn_history_id()) - Integer.valueOf(this.return_history_id);
    }
}
