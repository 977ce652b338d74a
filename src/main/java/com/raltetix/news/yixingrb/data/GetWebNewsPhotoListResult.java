/*
 * Concrete ArrayList of GetWebNewsPhotoResult, usable as a class token for a photo array.
 */
package com.raltetix.news.yixingrb.data;

import java.util.ArrayList;

public class GetWebNewsPhotoListResult extends ArrayList<GetWebNewsPhotoResult> {
}
