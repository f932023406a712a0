/*
 * Builds a BaseRequest from an existing request and attaches a RequestStat to it.
 */
package com.inmobi.installer.logger

class RequestWithStat(request: BaseRequest,val stat:RequestStat) : BaseRequest(request){
    val inAppVersion:String = "7.1.4"
}
