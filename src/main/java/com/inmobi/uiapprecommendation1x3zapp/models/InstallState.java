/*
 * Three install stages, from not installed through installing to installed.
 */
package com.inmobi.uiapprecommendation1x3zapp.models;

public enum InstallState {
    NOT_INSTALLED, INSTALLING, INSTALLED
}
