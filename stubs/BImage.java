// Stand-in for the Processing alpha engine's BImage: the decoded image that loadImage returns.
import java.awt.image.BufferedImage;

public class BImage {
    final BufferedImage image;

    BImage(BufferedImage image) {
        this.image = image;
    }
}
