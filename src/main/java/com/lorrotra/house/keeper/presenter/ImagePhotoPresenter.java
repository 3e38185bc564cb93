/*
 * Presenter that, through ImagePhotoModelImpl, uploads an image file and registers an image URL,
 * then relays each result, or the error code and message, to ImagePhotoView. upload and imgAdd are
 * separate requests and nothing here chains them, so a caller that needs both must make both calls
 * itself. Delivery is skipped when the view, set only in the constructor, is null.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.house.ImagePhotoBean;
import com.lorrotra.house.keeper.model.house.ImagePhotoModel;
import com.lorrotra.house.keeper.model.house.ImagePhotoModelImpl;
import com.lorrotra.house.keeper.ui.view.ImagePhotoView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class ImagePhotoPresenter {

    private ImagePhotoView mView;
    private ImagePhotoModel mModel;

    public ImagePhotoPresenter(ImagePhotoView view) {
        this.mView = view;
        mModel = new ImagePhotoModelImpl();
    }

    public void upload(String path, String bizcode) {
        // path and bizcode reach the model unchanged. The upload result comes back as an
        // ImagePhotoBean for uploadSuccess, and errors go to uploadFailed.
        mModel.upload(path, bizcode, new CallBack<ImagePhotoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.uploadFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(ImagePhotoBean bean) {
                if (mView != null) {
                    mView.uploadSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void imgAdd(String imgUrl) {
        // The server's String reply is passed to imgAddSuccess, and failures go to imgAddFailed
        // with code and message.
        mModel.imgAdd(imgUrl, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.imgAddFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.imgAddSuccess(result);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


}
