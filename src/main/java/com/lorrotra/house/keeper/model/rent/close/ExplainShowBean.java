package com.lorrotra.house.keeper.model.rent.close;

/**
 * Whether a room's rent is signed online: status "no" is the plain version; otherwise resule is
 * the payment state (-1 unpaid, 0 paid and waiting, 5 paying with paySecond seconds left) and
 * user_phone the tenant to call.
 */
public class ExplainShowBean {

    private String status;
    /**
     * Read only when status is not "no"; paySecond only matters while resule is 5.
     */
    private int resule;
    private int paySecond;
    private String user_phone;

    public String getStatus() {
        return status;
    }

    public int getResule() {
        return resule;
    }

    public int getPaySecond() {
        return paySecond;
    }

    public String getUser_phone() {
        return user_phone;
    }
}
