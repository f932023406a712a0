// Stand-in for an Amazon Publisher Services (APS) ads SDK internal, which no registry here serves
// (the MRAID/ORMMA command that the copied code names AdCommand): a named command of an ad view.
package com.inmobi.installer.logger;

import org.json.JSONObject;

public abstract class AdCommand {
    public abstract void openUrl(JSONObject args, AdController2 controller);

    public abstract String getName();
}
