/*
 * Holds an ad unit id, a timeout and a width and height on top of AdConfig; the setters store
 * values unchecked, so unset ints read 0 and an unset id reads null.
 */
package com.tappx.ad;

public class AdSettings extends AdConfig {
    private int width;
    private int height;
    /**
     * GoogleInterstitialAdapter uses this as-is only when positive; 0 or less defers to its base
     * timeout.
     */
    private int timeout;
    private String adUnitId;

    public void setAdUnitId(String adUnitId){
        this.adUnitId = adUnitId;
    }

    public void setTimeout(int timeout){
        this.timeout = timeout;
    }

    public void setWidth(int width){
        this.width = width;
    }

    public void setHeight(int height){
        this.height = height;
    }

    public String getAdUnitId(){
        return adUnitId;
    }

    public int getTimeout(){
        return timeout;
    }
    
    public int getWidth(){
        return width;
    }
    
    public int getHeight(){
        return height;
    }
}
