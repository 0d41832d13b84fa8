package com.fentefen.phone.mobile.number.chat.lateststatuszone.api;

/**
 * This is the interface class for response of API request
 */

public interface ResponseCallback
{
    void ResponseSuccessCallBack(Object response);
    void ResponseFailCallBack(Object throwable);
}
