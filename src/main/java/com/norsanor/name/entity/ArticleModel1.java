package com.norsanor.name.entity;

import java.io.Serializable;

/**
 * Article passed to ArticleDetailActivity1 as the extra "model": its name, address and image
 * address.
 */
public class ArticleModel1 implements Serializable {

    public String name;
    public String url;
    public String img;
}
