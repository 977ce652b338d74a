/*
 * Concrete ArrayList of ClassifyInfo, usable as a class token where a generic list type cannot be.
 */
package com.raltetix.news.yixingrb.data;

import java.util.ArrayList;

public class ClassifyList extends ArrayList<ClassifyInfo> {
}
