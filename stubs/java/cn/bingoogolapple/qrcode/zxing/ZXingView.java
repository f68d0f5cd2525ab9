// Stand-in for the BGA QRCode library's ZXingView (library not served by the registry). The
// camera is a device and is not rebuilt: see QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;

import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * The scanner view used from layouts; remembers which formats it should look for.
 */
public class ZXingView extends QRCodeView {

    private BarcodeType barcodeType = BarcodeType.ALL;
    private Map<DecodeHintType, Object> hints;

    public ZXingView(Context context) {
        super(context);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The formats to look for; {@code hints} is used only with {@link BarcodeType#CUSTOM}. */
    public void setType(BarcodeType type, Map<DecodeHintType, Object> hints) {
        this.barcodeType = type != null ? type : BarcodeType.ALL;
        this.hints = hints;
    }

    public BarcodeType getBarcodeType() {
        return barcodeType;
    }

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }
}
