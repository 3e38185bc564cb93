package com.lorrotra.house.keeper.model.rent.open;

/**
 * The reply of cont/addContract, the contract made; the screens read none of its fields.
 */
public class OpenRentBean {
}
