/*
 * Callbacks for meter scale info: loading it, saving it, and quitting the room. Saving and
 * quitting report success as a raw string.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.meter.ScaleInfoBean;

public interface ScaleInfoView {

    void getScaleInfoSuccess(ScaleInfoBean scaleInfoBean);

    void getScaleInfoFailed(int code, String msg);

    void saveScaleInfoSuccess(String data);

    void saveScaleInfoFailed(int code, String msg);

    void quitRoomSuccess(String response);

    void quitRoomFailed(int code, String msg);
}
