// Stand-in for the Processing alpha engine's BFont: loadFont returns it, drawing with an AWT font.
import java.awt.Font;

/**
 * Holds only an AWT font, not the glyph images a Processing font file carries.
 */
public class BFont {
    final Font font;

    BFont(Font font) {
        this.font = font;
    }
}
