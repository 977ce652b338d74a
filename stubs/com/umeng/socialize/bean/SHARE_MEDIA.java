// Stand-in for the Umeng share SDK: share platform type.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
}
