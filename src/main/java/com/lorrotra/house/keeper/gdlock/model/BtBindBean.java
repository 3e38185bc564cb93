package com.lorrotra.house.keeper.gdlock.model;

/**
 * The reply of a door-lock request. The presenters and views hand it on as it is and read none
 * of its fields.
 */
public class BtBindBean {
}
