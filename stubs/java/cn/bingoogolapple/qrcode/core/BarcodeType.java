// Stand-in for the BGA QRCode library's BarcodeType (library not served by the registry).
package cn.bingoogolapple.qrcode.core;

/**
 * Which barcode formats a scanner view looks for.
 */
public enum BarcodeType {
    /** Every supported format. */
    ALL,
    /** One-dimensional formats only. */
    ONE_DIMENSION,
    /** Two-dimensional formats only. */
    TWO_DIMENSION,
    /** QR codes only. */
    ONLY_QR_CODE,
    /** Formats given by the hints map. */
    CUSTOM
}
