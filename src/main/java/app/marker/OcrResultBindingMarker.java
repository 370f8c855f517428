/*
 * Marker inheriting OcrResultInjector's inject method for OcrNewResultActivity, adding nothing
 * else.
 */
package app.marker;

import app.ocr.injection.OcrResultInjector;

public interface OcrResultBindingMarker extends OcrResultInjector {

}
