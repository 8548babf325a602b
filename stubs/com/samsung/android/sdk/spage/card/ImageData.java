// Stand-in for the Samsung card SDK image field (com.samsung.android.sdk.spage.card); not served here.
package com.samsung.android.sdk.spage.card;

public class ImageData {
    private String imageUri;

    public ImageData setImageUri(String imageUri) {
        this.imageUri = imageUri;
        return this;
    }
}
