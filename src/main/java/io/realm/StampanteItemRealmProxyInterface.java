/*
 * Accessor pairs for a Stampante record: an int id and tipoStampante, a nomeStampante and
 * macAddress, and a group of lastStatus fields plus lastErrLevelId that describe its most recent
 * reported status.
 */
package io.realm;

import java.util.Date;

public interface StampanteItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$nomeStampante();
    public void realmSet$nomeStampante(String value);
    /**
     * lastStatusId and lastErrLevelId are boxed Integer values, so either can be null, while id
     * and tipoStampante are primitive ints that cannot be.
     */
    public Integer realmGet$lastStatusId();
    public void realmSet$lastStatusId(Integer value);
    public Date realmGet$lastStatusDate();
    public void realmSet$lastStatusDate(Date value);
    public String realmGet$lastStatusDescription();
    public void realmSet$lastStatusDescription(String value);
    public String realmGet$lastStatusFrom();
    public void realmSet$lastStatusFrom(String value);
    public Integer realmGet$lastErrLevelId();
    public void realmSet$lastErrLevelId(Integer value);
    public int realmGet$tipoStampante();
    public void realmSet$tipoStampante(int value);
    public String realmGet$macAddress();
    public void realmSet$macAddress(String value);
}
