// Stand-in for the Smaato ads SDK (core.ad.UserInfo), which no registry serves: the user data of an
// ad request (a type only here).
package com.smaato.sdk.core.ad;

public class UserInfo {
}
