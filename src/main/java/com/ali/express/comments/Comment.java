/*
 * Plain holder for one comment's text, author details and numeric ids.
 */
package com.ali.express.comments;

public class Comment {

    public String text;
    public String username;
    public String profileUrl;
    public int id;
    public int parentId;
    public int linesCount;
}
