/*
 * Holds a mutable piece of text with an optional, mutable Android Rect bounding box.
 */
package kiti.team.screentranslator.models

import android.graphics.Rect

class TextBlock {
    var boundingBox: Rect? = null
    var text: CharSequence
    constructor(boundingBox: Rect? = null, text: CharSequence) {
        this.boundingBox = boundingBox
        this.text = text
     }
}
