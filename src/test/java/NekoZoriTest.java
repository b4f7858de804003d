/*
 * Checks NekoZori from the title screen through a race by setting its mouse and key fields by
 * hand, calling loop() and then reading its state fields. Every test starts from a game that has
 * run setup() and one frame. The click, press and race helpers hold an input for exactly one frame
 * and then clear it. Tests that need a key held set keyPressed themselves and keep looping. Loops
 * that wait on a state change are capped, so a game that never reaches that state fails an
 * assertion instead of hanging.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Drives NekoZori as the engine does: setup() once, then loop() a frame at a time,
// with the mouse and keys set as a player's are.
class NekoZoriTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own game.
     */
    final NekoZori game = new NekoZori();

    @BeforeEach
    void start() {
        game.setup();
        game.loop();
    }

    void frames(NekoZori g, int n) {
        for (int i = 0; i < n; i++)
            g.loop();
    }

    void click(NekoZori g, int y) {
        g.mouseX = 200;
        g.mouseY = y;
        g.mousePressed = true;
        // Only this one frame sees the press; clearing it afterwards keeps later frames from
        // reading a second click.
        g.loop();
        g.mousePressed = false;
    }

    void press(NekoZori g, char key) {
        g.key = key;
        g.keyPressed = true;
        g.loop();
        g.keyPressed = false;
    }

    void race(NekoZori g) {
        // A click at y 190 opens a race, as the title test shows, and z then starts it.
        click(g, 190);
        press(g, 'z');
    }

    float bodyDirection(NekoZori g) {
        // Gives the body direction as the atan2 angle, in radians, of the vector from point 1 to
        // point 2.
        NekoZori.Vec top = g.new Vec().sub(g.self.pts[2].pos, g.self.pts[1].pos);
        return (float) Math.atan2(top.y, top.x);
    }

    void moveTo(NekoZori.Cat cat, float x) {
        // Also shifts by the change in ground height, so the cat keeps its height above the ground
        // at the new x.
        float dy = game.ground.height(x) - game.ground.height(cat.pos().x);
        cat.trans(game.new Vec(x - cat.pos().x, dy));
    }

    @Test
    void titleClickOnPlayOpensARaceWaitingForZorX() {
        assertEquals(0, game.state);
        click(game, 190);
        assertEquals(1, game.state);
        assertEquals(0, game.game_state);
    }

    @Test
    void playWaitsForZThenXTurnsTheCatAndTimeRuns() {
        click(game, 190);
        float x = game.self.pos().x;
        frames(game, 10);
        assertEquals(x, game.self.pos().x);
        press(game, 'z');
        assertEquals(1, game.game_state);
        game.key = 'x';
        game.keyPressed = true;
        frames(game, 15);
        // Time grows by 33 each frame here, so 15 frames give 495.
        assertEquals(15 * 33, game.time);

        NekoZori still = new NekoZori();
        still.setup();
        race(still);
        frames(still, 15);
        // A second game raced without x gives the baseline, and holding x must turn the body more
        // than 0.5 radians past it.
        assertTrue(bodyDirection(game) > bodyDirection(still) + 0.5f);
    }

    @Test
    void autoPlayRacesToGoalAtOnce() {
        click(game, 220);
        assertEquals(1, game.game_state);
        // The 10000-frame cap makes a race that never finishes fail the assertion below instead of
        // hanging.
        for (int n = 0; game.game_state == 1 && n < 10000; n++)
            game.loop();
        assertEquals(2, game.game_state);
        assertTrue(game.final_rank >= 1 && game.final_rank <= 8);
    }

    @Test
    void rRestartsTheRace() {
        race(game);
        frames(game, 20);
        press(game, 'r');
        assertEquals(0, game.game_state);
        assertEquals(0, game.time);
        assertEquals(110, game.self.pos().x, 1);
    }

    @Test
    void tGoesBackToTheTitle() {
        race(game);
        press(game, 't');
        assertEquals(0, game.state);
    }

    @Test
    void courseHasItsGoalWhereTheDataHolds0x7fffAndNothingOffItsEnds() {
        NekoZori.Ground ground = game.new Ground();
        int goal = 0;
        while (game.ground_data[goal] != 0x7fff)
            goal++;
        assertEquals(goal, ground.goalPos());
        // 10.5 lies halfway between samples 10 and 11, so a linear blend gives their mean.
        assertEquals((ground.heights[10] + ground.heights[11]) / 2, ground.height(10.5f), 1e-3f);
        assertEquals(0, ground.height(-1));
        assertSame(ground.outer_plane, ground.at(-1));
        assertSame(ground.outer_plane, ground.at(ground.right_edge()));
    }

    @Test
    void aSpinInTheAirLandsAsBoost() {
        race(game);
        game.self.trans(game.new Vec(0, -40));
        game.key = 'x';
        game.keyPressed = true;
        // Holds x until a spin is recorded, then releases it and waits until rot is no longer
        // positive after landing.
        for (int n = 0; game.self.rot == 0 && n < 300; n++)
            game.loop();
        assertTrue(game.self.rot > 0);
        game.keyPressed = false;
        for (int n = 0; game.self.rot > 0 && n < 300; n++)
            game.loop();
        assertTrue(game.self.boost > 0);
    }

    @Test
    void rankCountsTheCatsAheadWhenThePlayerPassesTheGoal() {
        race(game);
        float goal = game.ground.goalPos();
        for (int i = 0; i < game.cats.length; i++)
            moveTo(game.cats[i], goal + (i == 0 ? 2 : i < 4 ? 10 : -10));
        game.loop();
        assertEquals(2, game.game_state);
        assertEquals(4, game.final_rank);
    }
}
