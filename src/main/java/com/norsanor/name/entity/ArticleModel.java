package com.norsanor.name.entity;

import java.io.Serializable;

/**
 * Article passed to ArticleDetailActivity as the extra "model"; only its address is kept.
 */
public class ArticleModel implements Serializable {

    public String url;
}
