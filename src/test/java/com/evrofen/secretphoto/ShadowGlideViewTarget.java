package com.evrofen.secretphoto;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * On a phone each start of the app is a new process, so Glide's static "tag id already used" flag
 * starts unset when BaseApplication sets its tag id. Robolectric keeps static state across the
 * tests of one sandbox; this shadow clears that flag when the next app sets the id.
 * Active in every test through robolectric.properties.
 */
@Implements(className = "com.bumptech.glide.request.target.ViewTarget", isInAndroidSdk = false)
public class ShadowGlideViewTarget {

    @Implementation
    public static void setTagId(int tagViewId) {
        Class<?> target = ReflectionHelpers.loadClass(ShadowGlideViewTarget.class.getClassLoader(), "com.bumptech.glide.request.target.ViewTarget");
        ReflectionHelpers.setStaticField(target, "isTagUsedAtLeastOnce", false);
        ReflectionHelpers.setStaticField(target, "tagId", tagViewId);
    }
}
