// Stand-in for the Processing alpha engine's BApplet: only what NekoZori calls.
// It draws with Java2D into an offscreen image and shows that image in an AWT window.
import java.awt.*;
import java.awt.event.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

public class BApplet extends Canvas {
    static final float PI = (float) Math.PI;

    int width, height;
    int mouseX, mouseY;
    boolean mousePressed, keyPressed;
    char key;

    private final long start = System.currentTimeMillis();
    private float frameRate = 60;
    private BufferedImage image;
    private Graphics2D g;
    private Color fill = Color.WHITE, stroke = Color.BLACK;
    private int ellipseMode;
    private int shapeKind;
    private final List<Point2D.Float> vertices = new ArrayList<>();
    private final ArrayDeque<AffineTransform> matrices = new ArrayDeque<>();

    void setup() {
    }

    void loop() {
    }

    public static void main(String[] args) throws Exception {
        BApplet applet = (BApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        applet.setup();
        Frame frame = new Frame(args[0]);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        applet.setPreferredSize(new Dimension(applet.width, applet.height));
        frame.add(applet);
        frame.pack();
        frame.setResizable(false);
        frame.setVisible(true);
        applet.listen();
        applet.requestFocus();
        applet.run();
    }

    private void listen() {
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                mouseX = e.getX();
                mouseY = e.getY();
                mousePressed = true;
            }

            public void mouseReleased(MouseEvent e) {
                mousePressed = false;
            }
        });
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                mouseX = e.getX();
                mouseY = e.getY();
            }

            public void mouseDragged(MouseEvent e) {
                mouseMoved(e);
            }
        });
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                key = e.getKeyChar();
                keyPressed = true;
            }

            public void keyReleased(KeyEvent e) {
                keyPressed = false;
            }
        });
    }

    private void run() throws InterruptedException {
        while (true) {
            long next = System.currentTimeMillis() + (long) (1000 / frameRate);
            g.setTransform(new AffineTransform());
            loop();
            Graphics screen = getGraphics();
            if (screen != null) {
                paint(screen);
                screen.dispose();
            }
            Toolkit.getDefaultToolkit().sync();
            Thread.sleep(Math.max(1, next - System.currentTimeMillis()));
        }
    }

    public void paint(Graphics screen) {
        screen.drawImage(image, 0, 0, null);
    }

    public void update(Graphics screen) {
        paint(screen);
    }

    void size(int w, int h) {
        width = w;
        height = h;
        image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g.setStroke(new BasicStroke(0));
    }

    void framerate(float fps) {
        frameRate = fps;
    }

    int millis() {
        return (int) (System.currentTimeMillis() - start);
    }

    void delay(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static float abs(float f) {
        return Math.abs(f);
    }

    static float sqrt(float f) {
        return (float) Math.sqrt(f);
    }

    static float sin(float f) {
        return (float) Math.sin(f);
    }

    static float cos(float f) {
        return (float) Math.cos(f);
    }

    static float random(float high) {
        return (float) (Math.random() * high);
    }

    static float random(float low, float high) {
        return low + random(high - low);
    }

    void background(float r, float gr, float b) {
        AffineTransform t = g.getTransform();
        g.setTransform(new AffineTransform());
        g.setColor(color(r, gr, b));
        g.fillRect(0, 0, width, height);
        g.setTransform(t);
    }

    private static Color color(float r, float g, float b) {
        return new Color((int) r, (int) g, (int) b);
    }

    void fill(float r, float gr, float b) {
        fill = color(r, gr, b);
    }

    void fill(int argb) {
        fill = new Color(argb, true);
    }

    void stroke(float r, float gr, float b) {
        stroke = color(r, gr, b);
    }

    void stroke(int argb) {
        stroke = new Color(argb, true);
    }

    void noStroke() {
        stroke = null;
    }

    private void draw(Shape s, boolean filled) {
        if (filled) {
            g.setColor(fill);
            g.fill(s);
        }
        if (stroke != null) {
            g.setColor(stroke);
            g.draw(s);
        }
    }

    void rect(float x, float y, float w, float h) {
        draw(new Rectangle2D.Float(Math.min(x, x + w), Math.min(y, y + h), Math.abs(w), Math.abs(h)), true);
    }

    void ellipseMode(int mode) {
        ellipseMode = mode;
    }

    void ellipse(float x, float y, float w, float h) {
        if (ellipseMode == 3) {
            x -= w / 2;
            y -= h / 2;
        }
        draw(new Ellipse2D.Float(x, y, w, h), true);
    }

    void line(float x1, float y1, float x2, float y2) {
        draw(new Line2D.Float(x1, y1, x2, y2), false);
    }

    void beginShape(int kind) {
        shapeKind = kind;
        vertices.clear();
    }

    void vertex(float x, float y) {
        vertices.add(new Point2D.Float(x, y));
    }

    void vertex(float x, float y, float u, float v) {
        // The u and v coordinates are ignored, and texture() below has an empty body, so textured
        // shapes draw only in the fill colour. Processing maps the image onto the shape instead.
        vertex(x, y);
    }

    void texture(BImage img) {
    }

    void endShape() {
        Path2D.Float path = new Path2D.Float();
        if (shapeKind == 65) {
            for (int i = 2; i < vertices.size(); i++) {
                path.moveTo(vertices.get(i - 2).x, vertices.get(i - 2).y);
                path.lineTo(vertices.get(i - 1).x, vertices.get(i - 1).y);
                path.lineTo(vertices.get(i).x, vertices.get(i).y);
                path.closePath();
            }
            draw(path, true);
            return;
        }
        for (int i = 0; i < vertices.size(); i++) {
            if (i == 0) {
                path.moveTo(vertices.get(i).x, vertices.get(i).y);
            } else {
                path.lineTo(vertices.get(i).x, vertices.get(i).y);
            }
        }
        if (shapeKind != 33) {
            path.closePath();
        }
        draw(path, shapeKind != 33);
    }

    void translate(float x, float y) {
        g.translate(x, y);
    }

    void scale(float x, float y) {
        g.scale(x, y);
    }

    /**
     * The z factor is dropped here, unlike Processing, which scales along all three axes.
     */
    void scale(float x, float y, float z) {
        scale(x, y);
    }

    void push() {
        matrices.push(g.getTransform());
    }

    void pop() {
        g.setTransform(matrices.pop());
    }

    void textFont(BFont font, float size) {
        g.setFont(font.font.deriveFont(size));
    }

    void textSize(float size) {
        g.setFont(g.getFont().deriveFont(size));
    }

    void text(String s, float x, float y) {
        g.setColor(fill);
        g.drawString(s, x, y);
    }

    private InputStream open(String name) {
        return new BufferedInputStream(getClass().getResourceAsStream("/" + name));
    }

    BImage loadImage(String name) {
        try (InputStream in = open(name)) {
            return new BImage(ImageIO.read(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The named resource is opened only to be closed. The font is always a fixed sans-serif bold
     * AWT font, whereas Processing builds the font from the loaded file.
     */
    BFont loadFont(String name) {
        try (InputStream in = open(name)) {
            return new BFont(new Font(Font.SANS_SERIF, Font.BOLD, 1));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    BSound loadSound(String name) {
        try (InputStream in = open(name)) {
            return new BSound(AudioSystem.getAudioInputStream(in));
        } catch (IOException | UnsupportedAudioFileException e) {
            throw new RuntimeException(name, e);
        }
    }

    void play(BSound sound) {
        if (sound.clip != null) {
            sound.clip.setFramePosition(0);
            sound.clip.start();
        }
    }

    void stop(BSound sound) {
        if (sound.clip != null) {
            sound.clip.stop();
        }
    }
}
