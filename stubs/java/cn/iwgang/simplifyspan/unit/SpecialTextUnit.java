/* Stand-in for SimplifySpan (not served): one piece of text with its size (sp), colour and boldness. */
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
    private final String text;
    private float textSize;
    private Integer textColor;
    private boolean bold;

    public SpecialTextUnit(String text) {
        this.text = text;
    }

    public SpecialTextUnit setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public SpecialTextUnit setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SpecialTextUnit useTextBold() {
        this.bold = true;
        return this;
    }

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public boolean isBold() {
        return bold;
    }
}
