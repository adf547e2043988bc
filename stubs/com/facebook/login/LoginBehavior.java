// Stand-in for the Facebook SDK's LoginBehavior (every behaviour logs in the local test user).
package com.facebook.login;

public enum LoginBehavior {
    WEB_VIEW_ONLY
}
