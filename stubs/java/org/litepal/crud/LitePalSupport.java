/*
 * Stand-in for LitePal's model base (not served): the entities extend it; none of its members is
 * called.
 */
package org.litepal.crud;

/**
 * This stub is empty, while LitePal's class holds save, delete and update.
 */
public class LitePalSupport {
}
