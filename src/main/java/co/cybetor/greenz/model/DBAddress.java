/*
 * A plain Realm model of seven string fields, each with its own getter and setter. Realm builds
 * instances through the public no-argument constructor. With no primary key, Realm cannot match an
 * incoming address to a stored one, so every copy stored adds another row.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;

/**
 * A delivery address in Realm, read by the weekly plan's address screen. It has no primary key.
 */
public class DBAddress extends RealmObject {
    private String userName;

    private String userMobileNumber;

    private String userAddress1;

    private String userAddress2;

    private String userCity;

    private String userLocality;

    private String userPinCode;

    /**
     * Realm requires this no-argument constructor to build instances.
     */
    public DBAddress() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
    }

    public String getUserAddress1() {
        return userAddress1;
    }

    public void setUserAddress1(String userAddress1) {
        this.userAddress1 = userAddress1;
    }

    public String getUserAddress2() {
        return userAddress2;
    }

    public void setUserAddress2(String userAddress2) {
        this.userAddress2 = userAddress2;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getUserLocality() {
        return userLocality;
    }

    public void setUserLocality(String userLocality) {
        this.userLocality = userLocality;
    }

    public String getUserPinCode() {
        return userPinCode;
    }

    public void setUserPinCode(String userPinCode) {
        this.userPinCode = userPinCode;
    }
}
