/*
 * A database record: extending LitePalSupport lets LitePal map each public String field to a
 * column and save instances.
 */
package com.norsanor.name.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String title;
    public String score;
    public String renqi;
    public String  huamian;
    public String biaoqian;
    public String  yunyingshang;
    public String sysId;
    public String type;
    public String image;
}
