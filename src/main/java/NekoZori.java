/**
 * Runs a downhill sliding race for eight soft bodies on a long height-mapped slope, with a title
 * screen and a particle system. loop sends each frame to title_loop or game_loop depending on
 * state, and starting a race calls init_game, which builds a Ground from ground_data and places
 * eight Cat bodies, each steered by a CatStrategy. Each Cat is a set of MassPoints moved by Verlet
 * steps, held in shape by MassPointLink distance constraints, and pushed out of the Ground's
 * per-column Planes. Spins counted in the air become boost on landing, and Bullets draws the snow
 * and sparks. setup must run first, because drawing and Cat.update use the images, sounds and
 * particle pool it creates.
 */
public class NekoZori extends BApplet {
    /**
     * Fixes the 400 by 300 logical canvas at 30 frames per second, loads the textures and the two
     * sounds, and creates the shared particle pool. The race itself is built later by init_game.
     */
    void setup() {
        size(400, 300);
        textFont(loadFont("Futura-ExBlack.vlw.gz"), 20);
        framerate(30);
        ground_image = loadImage("ground.gif");
        // Indexed by Cat.pose: 0 for the resting pose, 1 after turnR and 2 after turnL, so the
        // array must hold at least three images.
        cat_image = new BImage[3];
        cat_image[0] = loadImage("cat.gif");
        cat_image[1] = loadImage("cat2.gif");
        cat_image[2] = loadImage("cat3.gif");
        goal_image = loadImage("goal.gif");
        snow_par = new Bullets();
        up_se = loadSound("up.wav");
        kn_se = loadSound("kn.wav");
    }

    /**
     * Waits half a second, restarts up_se from the beginning by stopping it before playing it,
     * then waits another half second.
     */
    void pp() {
        delay(500);
        stop(up_se);
        play(up_se);
        delay(500);
    }

    BImage ground_image;
    BImage goal_image;
    BImage cat_image[];

    /**
     * A mutable 2D vector. Most operations overwrite this instance and return it so calls can be
     * chained. The two-operand forms, such as add(a, b) or mul(v, f), store their result in this
     * without changing the operands.
     */
    class Vec {
        Vec set(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        float length() {
            return sqrt(x * x + y * y);
        }

        float distance(Vec v) {
            float ax = x - v.x, ay = y - v.y;
            return sqrt(ax * ax + ay * ay);
        }

        /**
         * Scales the vector to length 1 in place; for example, (3, 4) becomes (0.6, 0.8).
         */
        void normalize() {
            float len = length();
            x /= len;
            y /= len;
        }

        Vec add(Vec v, Vec v1) {
            x = v.x + v1.x;
            y = v.y + v1.y;
            return this;
        }

        Vec add(Vec v) {
            x += v.x;
            y += v.y;
            return this;
        }

        Vec sub(Vec v, Vec v1) {
            x = v.x - v1.x;
            y = v.y - v1.y;
            return this;
        }

        Vec sub(Vec v) {
            x -= v.x;
            y -= v.y;
            return this;
        }

        Vec mul(Vec v, float f) {
            x = v.x * f;
            y = v.y * f;
            return this;
        }

        Vec mul(float f) {
            x *= f;
            y *= f;
            return this;
        }

        Vec div(Vec v, float f) {
            x = v.x / f;
            y = v.y / f;
            return this;
        }

        Vec div(float f) {
            x /= f;
            y /= f;
            return this;
        }

        /**
         * Returns an independent copy. It is used where a value must survive a later in-place mul,
         * such as a Plane normal that would otherwise be scaled for every caller.
         */
        Vec dup() {
            return new Vec(x, y);
        }

        Vec assign(Vec v) {
            x = v.x;
            y = v.y;
            return this;
        }

        /**
         * Enforces distance l between this and v by moving both along the line joining them, each
         * by half the error. Example: this at (0,0), v at (3,0) and l = 2 give u = (1,0) and dif =
         * -1, so this moves to (0.5,0) and v to (2.5,0), leaving them 2 apart.
         */
        void adjust(Vec v, float l) {
            Vec u = new Vec();
            u.sub(v, this);
            float len = u.length(), dif = l - len;
            // Coincident points give no direction to push along, and dividing by a zero len would
            // produce non-numbers, so the points are left unchanged.
            if (len == 0)
                return;
            u.div(len);
            u.mul(dif * 0.5f);
            this.sub(u);
            v.add(u);
        }

        /**
         * Same constraint as above, but this moves by fraction f0 of the error and v by fraction
         * f1. MassPointLink passes weight shares that sum to 1, so one call meets the distance
         * exactly and the heavier point moves less.
         */
        void adjust(Vec v, float l, float f0, float f1) {
            Vec u = new Vec();
            u.sub(v, this);
            float len = u.length(), dif = l - len;
            if (len == 0)
                return;
            u.div(len);

            // ua is copied before u is scaled, because both scalings must start from the same unit
            // direction.
            Vec ua = u.dup();
            ua.mul(dif * f1);
            u.mul(dif * f0);
            this.sub(u);
            v.add(ua);
        }

        /**
         * Sets this to the linear blend of v0 and v1: t = 0 gives v0 and t = 1 gives v1. For
         * example, t = 0.25 between (0,0) and (4,8) gives (1,2).
         */
        void interp(Vec v0, Vec v1, float t) {
            float s = 1 - t;
            x = v0.x * s + v1.x * t;
            y = v0.y * s + v1.y * t;
        }

        /**
         * Moves this in place a fraction t of the way toward v0. Cat.turnR and turnL use it to
         * slide corners along their edges, and Cat.update uses it with the previous position to
         * damp a head contact.
         */
        void interp(Vec v0, float t) {
            float s = 1 - t;
            x = x * s + v0.x * t;
            y = y * s + v0.y * t;
        }

        float x, y;

        Vec() {
            this.x = 0.0f;
            this.y = 0.0f;
        }

        Vec(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * A particle integrated with position Verlet. Velocity is not stored as state but rebuilt each
     * step as pos minus prev, so any direct change to pos acts as an impulse on the next step.
     * weight only decides how MassPointLink splits its corrections.
     */
    class MassPoint {
        /**
         * Shifts pos and prev together, so the point moves without gaining velocity. Cat.trans
         * relies on this for placement.
         */
        void trans(Vec v) {
            pos.add(v);
            prev.add(v);
        }

        /**
         * Performs one Verlet step: vel = pos - prev, prev takes the old pos, vel is damped by mu
         * and then added to pos. With mu = 0.998, a point moving 1 unit per step moves 0.998 on
         * the next. Afterwards vel holds the displacement just applied, which Cat.vel and the
         * particles read.
         */
        void update(float mu) {
            vel.sub(pos, prev);
            prev.assign(pos);
            vel.mul(mu);
            pos.add(vel);
        }

        /**
         * Uses the default damping of 0.99 per step.
         */
        void update() {
            update(0.99f);
        }

        void adjust(MassPoint m, float l) {
            pos.adjust(m.pos, l);
        }

        void adjust(MassPoint m, float l, float f0, float f1) {
            pos.adjust(m.pos, l, f0, f1);
        }

        /**
         * Leaves pos, prev and vel null; only the constructors that take a Vec produce a usable
         * point.
         */
        MassPoint() {
        }

        /**
         * Starts at rest at a copy of p, with weight 1.
         */
        MassPoint(Vec p) {
            pos = new Vec();
            prev = new Vec();
            vel = new Vec();
            pos.assign(p);
            prev.assign(p);
            vel.set(0.0f, 0.0f);
            weight = 1.0f;
        }

        /**
         * Places prev at p - v so that the first update carries velocity v.
         */
        MassPoint(Vec p, Vec v) {
            pos = new Vec();
            prev = new Vec();
            vel = new Vec();
            pos.assign(p);
            prev.sub(pos, v);
            vel.sub(pos, prev);
            weight = 1.0f;
        }

        Vec pos, prev, vel;
        float weight;
    }

    /**
     * A distance constraint between two mass points, with a rest length fixed at construction.
     */
    class MassPointLink {
        /**
         * Splits the correction by the opposite point's share of the total weight. With weights 1
         * and 3, sw = 4, so first moves 3/4 of the error and second moves 1/4, and the heavier
         * point moves less.
         */
        void adjust() {
            float sw = first.weight + second.weight;
            first.adjust(second, distance, second.weight / sw, first.weight / sw);
        }

        /**
         * Same as adjust, but targets the rest length scaled by f; for example, f = 0.5 pulls the
         * pair to half its rest length.
         */
        void adjust(float f) {
            float sw = first.weight + second.weight;
            first.adjust(second, distance * f, second.weight / sw,
                    first.weight / sw);
        }

        /**
         * Leaves both ends null and the distance 0.
         */
        MassPointLink() {
        }

        /**
         * The rest length is the distance between the points at the time the link is built.
         */
        MassPointLink(MassPoint p0, MassPoint p1) {
            first = p0;
            second = p1;
            distance = p0.pos.distance(p1.pos);
        }

        /**
         * Uses f as the rest length instead of the current separation.
         */
        MassPointLink(MassPoint p0, MassPoint p1, float f) {
            first = p0;
            second = p1;
            distance = f;
        }

        MassPoint first, second;
        float distance;
    }

    /**
     * A line in the form normal·p = d. Once the normal has unit length, distance gives the signed
     * Euclidean distance, which is positive on the side the normal points to.
     */
    class Plane {
        /**
         * Keeps the caller's Vec as the normal, so later changes to that Vec, including normalize,
         * affect this plane too.
         */
        void set(Vec n, float d) {
            normal = n;
            this.d = d;
        }

        /**
         * Chooses d so the line passes through point p.
         */
        void set(Vec n, Vec p) {
            normal = n;
            d = n.x * p.x + n.y * p.y;
        }

        /**
         * Divides both the normal and d by the normal's length, so distance returns true units
         * while describing the same line.
         */
        void normalize() {
            float len = 1 / normal.length();
            normal.mul(len);
            d *= len;
        }

        /**
         * Signed offset from the line. For the ground planes, whose normals point toward smaller
         * y, points above the surface give positive values and points below give negative ones.
         */
        float distance(Vec v) {
            return normal.x * v.x + normal.y * v.y - d;
        }

        Plane() {
            normal = new Vec(0.0f, 0.0f);
            d = 0.0f;
        }

        Plane(Vec n, float d) {
            normal = n;
            this.d = d;
        }

        /**
         * Same as set(n, p): the line has normal n and passes through p.
         */
        Plane(Vec n, Vec p) {
            normal = n;
            d = n.x * p.x + n.y * p.y;
        }

        Vec normal;
        float d;
    }

    /**
     * Per-frame steering hook, called first in Cat.update. This base version applies no steering,
     * so a Cat using it only falls and slides.
     */
    class CatStrategy {
        void update(Cat c) {
        }
    }

    /**
     * Assigned to the player's body once it passes the goal, so the keys stop steering it.
     */
    class NullStrategy extends CatStrategy {
        void update(Cat c) {
        }
    }

    class PlayerControllStrategy extends CatStrategy {
        /**
         * Reads the held key each frame: Z turns left and X turns right by 0.025 per frame for as
         * long as the key is held. key keeps the last key pressed, so keyPressed gates it.
         */
        void update(Cat c) {
            if (keyPressed) {
                if (key == 'z' || key == 'Z') {
                    c.turnL(0.025f);
                } else if (key == 'x' || key == 'X') {
                    c.turnR(0.025f);
                }
            }
        }
    }

    /**
     * Steers by keeping the tail polygon level within a tolerance, using points 6 and 8 of the
     * body.
     */
    class BalanceStrategy extends CatStrategy {
        void update(Cat c) {
            // Keeps pts[8].y - pts[6].y inside the band [slope - allowed, slope + allowed]. It
            // turns left when pts[8] sits too low (larger y) and right when it sits too high. With
            // slope 0.1 and allowed 0.5, the band runs from -0.4 to 0.6.
            if (c.pts[6].pos.y + allowed + slope < c.pts[8].pos.y) {
                c.turnL(power);
            } else if (c.pts[6].pos.y + slope > c.pts[8].pos.y + allowed) {
                c.turnR(power);
            }
        }

        /**
         * power is the turn fraction passed to turnL or turnR on each frame the band is violated.
         */
        BalanceStrategy(float power, float slope, float allowed) {
            this.power = power;
            this.slope = slope;
            this.allowed = allowed;
        }

        float power, slope, allowed;
    }

    /**
     * Spins the body while it is well above the ground, and balances like BalanceStrategy when it
     * is close.
     */
    class RotateStrategy extends CatStrategy {
        void update(Cat c) {
            // The ground counts as far when its height under the centre exceeds the centre's y
            // plus height plus twice the vertical step. Falling fast therefore raises the margin
            // and ends the spin earlier. Example: with height 5, y 100 and vel.y 0.5, the body
            // spins only while the ground lies below 106.
            if (ground.height(c.pos().x) > c.pos().y + height + c.vel().y * 2) {
                // A non-negative slope spins right and a negative one spins left; in the air slope
                // only picks the direction.
                if (slope >= 0) {
                    c.turnR(power);
                } else {
                    c.turnL(power);
                }
            } else {
                if (c.pts[6].pos.y + allowed + slope < c.pts[8].pos.y) {
                    c.turnL(power);
                } else if (c.pts[6].pos.y + slope > c.pts[8].pos.y + allowed) {
                    c.turnR(power);
                }
            }
        }

        RotateStrategy(float power, float slope, float allowed, float height) {
            this.power = power;
            this.slope = slope;
            this.allowed = allowed;
            this.height = height;
        }

        float power, slope, allowed;
        float height;
    }

    /**
     * A soft body of nine MassPoints. pts[0] is the centre, pts[1] to pts[4] are the corners of
     * the textured quad, and pts[5] to pts[8] form the filled lower shape. Every pair of points is
     * linked, so repeated link passes keep it nearly rigid while turnL and turnR deform it.
     */
    class Cat {
        /**
         * Moves the whole body without adding velocity.
         */
        void trans(Vec v) {
            for (int i = 0; i < pts.length; i++)
                pts[i].trans(v);
        }

        /**
         * Adds v to every position but not to prev, which the next Verlet step reads as an extra
         * velocity of v. game_loop applies gravity this way each frame.
         */
        void addForce(Vec v) {
            for (int i = 0; i < pts.length; i++) {
                pts[i].pos.add(v);
            }
        }

        /**
         * Tints the texture white for the player's body and black for all the others.
         */
        void draw() {
            if (this == self) {
                fill(255, 255, 255);
            } else {
                fill(0, 0, 0);
            }
            noStroke();
            beginShape(256);
            texture(cat_image[pose]);
            vertex(pts[1].pos.x, pts[1].pos.y, 0, 0);
            vertex(pts[2].pos.x, pts[2].pos.y, 44, 0);
            vertex(pts[3].pos.x, pts[3].pos.y, 44, 56);
            vertex(pts[4].pos.x, pts[4].pos.y, 0, 56);
            endShape();
            // pose is reset after drawing, so a turn image shows only on frames where turnR or
            // turnL ran since the last draw.
            pose = 0;
            fill(col);
            beginShape(256);
            vertex(pts[5].pos.x, pts[5].pos.y);
            vertex(pts[6].pos.x, pts[6].pos.y);
            vertex(pts[7].pos.x, pts[7].pos.y);
            vertex(pts[8].pos.x, pts[8].pos.y);
            endShape();
            // Shows the count of rotations not yet banked, and a boost label while boost remains,
            // at the centre point.
            if (rot > 0) {
                textSize(2);
                text("" + rot, pts[0].pos.x - 1, pts[0].pos.y - 1);
            }
            if (boost > 0) {
                textSize(2);
                text("boost!!", pts[0].pos.x - 1, pts[0].pos.y - 1);
            }
        }

        /**
         * Runs one physics frame; gravity has already been added by game_loop. The order matters:
         * steering, spin tracking, constraint passes, the goal push, rotation counting, ground
         * collision for each point, the Verlet step, boost and a final constraint pass.
         */
        void update() {
            strategy.update(this);
            Vec v = new Vec(0, 0);
            // a is the heading of pts[1] as seen from the centre, in [0, 2π). acos covers 0 to π,
            // and the v.y < 0 branch mirrors it onto the other half.
            v.sub(pts[1].pos, pts[0].pos);
            float a = (float) Math.acos(v.x / v.length());
            if (v.y < 0) {
                a = 2 * PI - a;
            }
            // A change of π/2 or more between frames is taken as the wrap between 2π and 0 and is
            // not added, so angle accumulates signed turning without jumps.
            if (abs(a - prev_angle) < PI / 2) {
                angle += a - prev_angle;
            }
            prev_angle = a;
            // Two constraint passes restore the shape after the steering deformation.
            adjust();
            adjust();
            boolean g = false;
            // Before the goal column, a body moving left is pushed right and up, so it cannot roll
            // back up the course.
            if (pos().x < ground.goalPos() && vel().x < 0) {
                addForce(new Vec(0.2f, -0.2f));
            }
            // A rotation is counted once |angle| reaches 2π/1.2, about 5.24 radians or 300
            // degrees. For example, angle 5.5 gives n = (int)(5.5 / 6.283 × 1.2) = 1. angle is
            // then cleared so the next turn is measured from zero.
            int n = (int) (abs(angle) / (2 * PI) * 1.2f);
            if (n > 0) {
                if (self == this) {
                    stop(kn_se);
                    play(kn_se);
                }
                rot += n;
                angle = 0;
            }
            // While rotations are held, white sparks appear around the centre every frame, more of
            // them for more rotations.
            if (rot > 0) {
                snow_par.put2(pts[0].pos, rot);
            }
            for (int i = 0; i < pts.length; i++) {
                // Clamps every point horizontally to the course, from 0 to the last column.
                if (pts[i].pos.x < 0)
                    pts[i].pos.x = 0;
                if (pts[i].pos.x > ground.right_edge())
                    pts[i].pos.x = ground.right_edge();
                // d is the signed distance to the segment under the point; a negative value means
                // the point is below the surface.
                Plane p = ground.at(pts[i].pos.x);
                float d = p.distance(pts[i].pos);
                // These are the two top corners of the quad, so a contact here ends the spin
                // without boost.
                if (i == 1 || i == 2) {
                    // Top corners may sink 0.75 below the surface before being corrected, and the
                    // push back along the normal is capped at 0.5 per frame. For example, d = -1.5
                    // gives dd = -0.75 and a push of 0.5.
                    if (d < -0.75f) {
                        float dd = (d + 0.75f);
                        Vec nn = p.normal.dup();
                        nn.mul(-dd > 0.5f ? 0.5f : -dd);
                        pts[i].pos.add(nn);
                        adjust();
                        // Moving the point 20% of the way back toward its previous position cuts
                        // its velocity, damping the impact.
                        pts[i].pos.interp(pts[i].prev, 0.2f);
                        snow_par.put(pts[i].pos, pts[i].vel);
                        angle = 0;
                        // Held rotations are dropped here and are not turned into boost.
                        rot = 0;
                        g = true;
                    }
                } else {
                    // Other points collide once within 0.1 of the surface and are snapped onto it
                    // along the normal, moving at most 1.0 per frame. For example, d = -0.3 lifts
                    // a point by 0.3, and d = 0.05 lowers it by 0.05.
                    if (d < 0.1f) {
                        Vec nn = p.normal.dup();
                        nn.mul(-d > 1.0f ? 1.0f : -d);
                        pts[i].pos.add(nn);
                        adjust();
                        snow_par.put(pts[i].pos, pts[i].vel);
                        // A landing with held rotations banks them as boost, one unit per
                        // rotation, plays the sound for the player, and emits up to rot × 5 + 1
                        // red sparks.
                        if (rot > 0) {
                            boost += rot;
                            if (self == this) {
                                stop(up_se);
                                play(up_se);
                            }
                            snow_par.put3(pts[i].pos, pts[i].vel, rot * 5);
                        }
                        // The spin measurement restarts from zero after any ground contact.
                        angle = 0;
                        rot = 0;
                        g = true;
                    }
                }
            }
            // The Verlet step uses 0.998 damping, which is lighter than the 0.99 default.
            for (int i = 0; i < pts.length; i++) {
                pts[i].update(0.998f);
            }
            if (self == this && g)
                pts[0].vel.length();
            // While boost lasts, each frame adds 0.005 along the local slope direction, one unit
            // right plus the height change over that unit. boost drops by 0.05 each frame, so
            // every banked rotation gives 20 frames of push.
            if (boost > 0) {
                Vec v0 = new Vec(1, ground.height(pos().x + 1) -
                        ground.height(pos().x));
                v0.normalize();
                v0.mul(0.005f);
                addForce(v0);
                boost -= 0.05f;
            }
            // A last constraint pass repairs the shape after the collisions and the boost push.
            balance();
            adjust();
        }

        /**
         * Rotates the quad corners by sliding each one a fraction t toward the next: 1 toward 2, 2
         * toward 3, 3 toward 4 and 4 toward 1. pts[1] is copied first because it is overwritten
         * before pts[4] reads it. The links then drag the other points along.
         */
        void turnR(float t) {
            Vec p1 = pts[1].pos.dup();
            pts[1].pos.interp(pts[2].pos, t);
            pts[2].pos.interp(pts[3].pos, t);
            pts[3].pos.interp(pts[4].pos, t);
            pts[4].pos.interp(p1, t);
            adjust();
            pose = 1;
        }

        /**
         * Mirror of turnR, sliding 3 toward 2, 2 toward 1, 1 toward 4 and 4 toward 3. pts[3] is
         * saved because it changes before pts[4] reads it.
         */
        void turnL(float t) {
            Vec p3 = pts[3].pos.dup();
            pts[3].pos.interp(pts[2].pos, t);
            pts[2].pos.interp(pts[1].pos, t);
            pts[1].pos.interp(pts[4].pos, t);
            pts[4].pos.interp(p3, t);
            adjust();
            pose = 2;
        }

        /**
         * Runs one relaxation pass over all links in array order. Each link is met exactly when it
         * runs, but later links can disturb it, so callers repeat passes for stiffness.
         */
        void adjust() {
            for (int i = 0; i < links.length; i++) {
                links[i].adjust();
            }
        }

        /**
         * Returns the centre point's own Vec rather than a copy, so writing to it moves the
         * centre.
         */
        Vec pos() {
            return pts[0].pos;
        }

        /**
         * The centre's last applied per-frame displacement, used as the body's speed by the
         * camera, the speed bar and RotateStrategy.
         */
        Vec vel() {
            return pts[0].vel;
        }

        void balance() {
        }

        MassPoint pts[];
        MassPointLink links[];

        /**
         * angle accumulates turning since the last counted rotation or ground contact; prev_angle
         * is the heading measured on the previous frame.
         */
        float angle, prev_angle;
        int pose;
        int col;
        /**
         * Number of counted rotations not yet banked as boost.
         */
        int rot;
        CatStrategy strategy;

        /**
         * Remaining boost, which falls by 0.05 per frame.
         */
        float boost;

        /**
         * size scales the body. bw = size × 11/14 keeps the quad at the 44:56 proportion of the
         * texture coordinates used in draw, so size 1 gives a quad of about 1.57 by 2 around the
         * origin.
         */
        Cat(int col, float size) {
            this.col = col;
            int num = 8;
            float bw = size * (11.0f / 14.0f), bh = size;
            pts = new MassPoint[num + 1];
            pts[0] = new MassPoint(new Vec(0, 0));
            pts[1] = new MassPoint(new Vec(-bw, -bh));
            pts[2] = new MassPoint(new Vec(bw, -bh));
            pts[3] = new MassPoint(new Vec(bw, bh));
            pts[4] = new MassPoint(new Vec(-bw, bh));
            pts[5] = new MassPoint(new Vec(-bw * 1.6f, bh * 0.4f));
            pts[6] = new MassPoint(new Vec(-bw * 1.4f, bh * 1.1f));
            pts[7] = new MassPoint(new Vec(bw * 1.5f, bh * 1.1f));
            pts[8] = new MassPoint(new Vec(bw * 2.0f, bh * 0.7f));
            // Each point is linked to the six points after it, wrapping around. With nine points
            // this covers every pair, and pairs three or four apart are linked twice, giving 54
            // links. Their rest lengths come from these starting positions.
            links = new MassPointLink[pts.length * 6];
            int n = 0;
            for (int i = 0; i < pts.length; i++) {
                for (int k = 1; k <= 6; k++) {
                    links[n] = new MassPointLink(pts[i], pts[(i + k) % pts.length]);
                    n++;
                }
            }
            angle = 0;
            prev_angle = 0;
            boost = 0;
            // prev_angle starts at the real heading, so the first update adds no false turn.
            Vec v = new Vec(0, 0);
            v.sub(pts[1].pos, pts[0].pos);
            float a = (float) Math.acos(v.x / v.length());
            if (v.y < 0) {
                a = 2 * PI - a;
            }
            prev_angle = a;
            pose = 0;

            // This is added to pos before trans, which moves prev along with it, so the body
            // starts with a velocity of 0.7 right and 0.1 up per frame.
            addForce(new Vec(0.7f, -0.1f));
        }
    }

    /**
     * Terrain built once from ground_data, with one height per integer x after smoothing and one
     * Plane per unit segment for collision.
     */
    class Ground {
        Ground() {
            for (int i = 0; i < heights.length; i++) {
                // Each raw value is scaled by 0.4, and a steady 0.2 per column is added so the
                // course falls overall. For example, raw 100 at column 50 gives 40 + 10 = 50.
                heights[i] = ground_data[i] * 0.4f + 0.2f * i;
                // 0x7fff in the course data marks the goal
                if ((ground_data[i] & 0x00FFFFFF) == 0x7fff) {
                    // The marked column takes its left neighbour's height, so the marker value
                    // does not spike the terrain.
                    goal_pos = i;
                    heights[i] = heights[i - 1];
                }
            }
            // Runs ten smoothing sweeps. Where the next column is higher (smaller y), it is pulled
            // mostly to the current height, so current 50 and next 40 give 47.996. Each inner
            // column is then replaced by the mean of itself and its two neighbours. Column 0 is
            // never changed, and the last column changes only through the pull.
            for (int j = 0; j < 10; j++)
                for (int i = 1; i < heights.length - 1; i++) {
                    if (heights[i + 1] < heights[i]) {
                        heights[i + 1] = heights[i] * 0.8f + 0.1999f * heights[i + 1];
                    }
                    heights[i] = (heights[i + 1] + heights[i] + heights[i - 1]) / 3;
                }
            // Plane i covers x in [i, i+1). Its normal (dx, -1) is perpendicular to the segment
            // direction (1, dx) and points toward smaller y, and the plane passes through (i,
            // heights[i]).
            planes = new Plane[heights.length - 1];
            for (int i = 0; i < planes.length; i++) {
                float dx = heights[i + 1] - heights[i];
                Vec n = new Vec(dx, -1);
                n.normalize();
                planes[i] = new Plane(n, new Vec(i, heights[i]));
            }
        }

        /**
         * Interpolates linearly between the two surrounding columns; for example, x = 10.25 gives
         * 0.75 × heights[10] + 0.25 × heights[11]. When the truncated x falls outside [0,
         * planes.length), it returns 0.
         */
        float height(float x) {
            int i = (int) x;
            float f = x - i;
            if (i < 0 || i >= planes.length)
                return 0.0f;
            else
                return heights[i] * (1.0f - f) + heights[i + 1] * f;
        }

        /**
         * Returns the plane of the segment under x. Outside the segments it returns outer_plane,
         * whose normal (0, -1) and d 0 make distance return -y.
         */
        Plane at(float x) {
            int i = (int) x;
            if (i < 0 || i >= planes.length)
                return outer_plane;
            else
                return planes[i];
        }

        /**
         * The last column index; Cat.update clamps every point to the range from 0 to this value.
         */
        int right_edge() {
            return heights.length - 1;
        }

        int goalPos() {
            return goal_pos;
        }

        /**
         * Draws only columns within 1.8 half-view-widths of camerax, where a half view is 200
         * logical pixels divided by SCALE. At SCALE 6 that is camerax ± 60. The ground is a strip
         * 8 units deep, with the texture's u alternating between 0 and 4 by column parity.
         */
        void draw() {
            fill(255, 255, 255);
            noStroke();
            beginShape(65);
            texture(ground_image);
            int b = (int) (camerax - 200 / SCALE * 1.8f);
            int e = (int) (camerax + 200 / SCALE * 1.8f);
            if (b < 0)
                b = 0;
            if (e > heights.length - 1)
                e = heights.length - 1;
            for (int i = b; i < e; i++) {
                vertex(i, heights[i], 4 * (i & 1), 0);
                vertex(i, heights[i] + 8, 4 * (i & 1), 128);
            }
            endShape();
            // Once the player is within 50 units of the goal, the goal image is drawn at the goal
            // column. It spans from 4 above the player's height down to the ground on either side.
            if (self.pos().x > goalPos() - 50) {
                beginShape(65);
                texture(goal_image);
                vertex(goalPos() - 3, self.pos().y - 4, 0, 0);
                vertex(goalPos() + 3, self.pos().y - 4, 64, 0);
                vertex(goalPos() - 3, height(goalPos() - 1), 0, 128);
                vertex(goalPos() + 3, height(goalPos() + 1), 64, 128);
                endShape();
            }
        }

        /**
         * outer_plane is the surface reported for any x without a segment.
         */
        Plane planes[], outer_plane = new Plane(new Vec(0, -1), 0);
        /**
         * Holds one height per ground_data entry, so the course is as wide as that array.
         */
        float heights[] = new float[ground_data.length];
        /**
         * Column index of the goal marker; it stays 0 if no entry matches.
         */
        int goal_pos;
    }

    /**
     * A fixed pool of 256 particles. The first used entries are live, so spawning takes
     * units[used] and does nothing when the pool is full. Removal swaps a dead entry with the last
     * live one.
     */
    class Bullets {
        /**
         * Spawns up to n + 1 red cross sparks at random points within radius 2 of p0, each
         * motionless with life 10.
         */
        void put3(Vec p0, Vec v, int n) {
            for (int i = 0; i <= n; i++) {
                if (used == units.length)
                    return;
                Unit u = units[used];
                float a = random(-PI, PI);
                float r = random(2);
                u.pos.x = p0.x + cos(a) * r;
                u.pos.y = p0.y + sin(a) * r;
                u.vel.x = 0;
                u.vel.y = 0;
                u.life = 10;
                u.type = 2;
                used++;
            }
        }

        /**
         * Spawns one snow grain on about 20% of calls, within 1 unit horizontally of p0. If the
         * grain starts below the surface it is lifted out. It gets a random fraction of v's
         * horizontal speed, a reversed fraction of v's vertical speed, and an upward kick of up to
         * half of |v.x|.
         */
        void put(Vec p0, Vec v) {
            if (random(1.0f) < 0.80f)
                return;
            if (used == units.length)
                return;
            Unit u = units[used];
            u.pos.x = p0.x + random(-1, 1);
            u.pos.y = p0.y;
            Plane p = ground.at(u.pos.x);
            float d = p.distance(u.pos);
            if (d < 0) {
                Vec dv = p.normal.dup();
                dv.mul(-d);
                u.pos.add(dv);
            }
            u.vel.x = v.x * random(0.8f);
            u.vel.y = v.y * -random(0.8f) + random(-abs(v.x) * 0.5f, 0.0f);
            u.life = 30;
            u.type = 0;
            used++;
        }

        /**
         * Makes n + 1 attempts, each with a 20% chance, to spawn a still white cross spark within
         * radius 2 of p0 with life 10.
         */
        void put2(Vec p0, int n) {
            for (int i = 0; i <= n; i++) {
                if (random(1.0f) < 0.80f)
                    continue;
                if (used == units.length)
                    return;
                Unit u = units[used];
                float a = random(-PI, PI);
                float r = random(2);
                u.pos.x = p0.x + cos(a) * r;
                u.pos.y = p0.y + sin(a) * r;
                u.vel.x = 0;
                u.vel.y = 0;
                u.life = 10;
                u.type = 1;
                used++;
            }
        }

        /**
         * Swaps unit i with the last live unit and shrinks used, keeping the live units
         * contiguous; their order is not preserved. With one or no live units it just sets used to
         * 0.
         */
        void erase(int i) {
            if (used <= 1) {
                used = 0;
                return;
            }
            Unit u = units[i];
            units[i] = units[used - 1];
            units[used - 1] = u;
            used--;
        }

        /**
         * Moves, collides, draws and ages each live unit in a single pass, so particles advance
         * only while being drawn.
         */
        void draw() {
            fill(255, 255, 255);
            ellipseMode(3);
            for (int i = 0; i < used; i++) {
                Unit u = units[i];
                if (u.type == 0) {
                    // Snow falls with gravity 0.03 per frame. Within 0.15 of the surface a grain
                    // is pushed out along the normal, that push is added to its velocity, and the
                    // velocity is halved.
                    u.pos.x += u.vel.x;
                    u.pos.y += u.vel.y;
                    u.vel.y += 0.03f;
                    {
                        Plane ap = ground.at(u.pos.x);
                        float dr = ap.distance(u.pos);
                        if (dr < 0.15f) {
                            Vec anv = ap.normal.dup();
                            anv.mul(-dr);
                            u.pos.add(anv);
                            u.vel.add(anv);
                            u.vel.mul(0.5f);
                        }
                    }

                    // The radius stays 0.25 until life drops to 10, then shrinks by 0.025 per
                    // frame.
                    float r = u.life > 10 ? 0.25f : u.life * 0.025f;
                    noStroke();
                    ellipse(u.pos.x, u.pos.y, r, r);
                } else if (u.type == 1) {
                    stroke(255, 255, 255);
                    float r = u.life > 10 ? 0.25f : u.life * 0.025f;
                    line(u.pos.x - r, u.pos.y - r, u.pos.x + r, u.pos.y + r);
                    line(u.pos.x - r, u.pos.y + r, u.pos.x + r, u.pos.y - r);
                } else if (u.type == 2) {
                    stroke(255, 0, 0);
                    float r = u.life > 10 ? 0.25f : u.life * 0.025f;
                    line(u.pos.x - r, u.pos.y - r, u.pos.x + r, u.pos.y + r);
                    line(u.pos.x - r, u.pos.y + r, u.pos.x + r, u.pos.y - r);
                }
                // The test reads life before decrementing, so a unit is removed on the frame its
                // old life is negative; one started at life 10 is drawn 12 times. i-- makes the
                // unit swapped into slot i get processed in this same frame.
                if (u.life-- < 0) {
                    erase(i);
                    i--;
                }
            }
        }

        /**
         * All units are created up front, so spawning never allocates.
         */
        Bullets() {
            units = new Unit[256];
            used = 0;
            for (int i = 0; i < units.length; i++)
                units[i] = new Unit();
        }

        class Unit {
            int type;
            Vec pos, vel;
            int life;

            /**
             * life 200 and type 0 are only defaults, since each put method sets both.
             */
            Unit() {
                pos = new Vec(0, 0);
                vel = new Vec(0, 0);
                life = 200;
            }
        }

        Unit units[];
        int used;
    }

    /**
     * Resets the race: it rebuilds the Ground and creates eight bodies using the colours,
     * strategies and sizes at matching indexes. The bodies are placed 3 units apart from x = 110,
     * standing on the ground. Index 0 is the player's body; with ai true it gets a RotateStrategy
     * and racing starts at once, otherwise game_state 0 waits for Z or X.
     */
    void init_game(boolean ai) {
        time = 0;
        SCALE = 6.0f;
        ground = new Ground();
        cats = new Cat[8];
        int col[] = {0xFFFF4040, 0xFF808080, 0xFF40AAFF, 0xFF40FF40,
                0xFFFF40FF, 0xFF40FFFF, 0xFFFFFF40, 0xFF202020};
        CatStrategy strategies[] = {
                ai ? new RotateStrategy(0.03f, 0.4f, 0.5f, 5) : new PlayerControllStrategy(),
                new BalanceStrategy(0.01f, 0.1f, 0.5f),
                new BalanceStrategy(0.02f, -0.1f, 0.5f),
                new RotateStrategy(0.03f, 0.4f, 0.5f, 5),
                new BalanceStrategy(0.03f, 0.5f, 0.5f),
                new RotateStrategy(0.04f, 0.4f, 0.5f, 5),
                new BalanceStrategy(0.03f, 0.4f, 0.5f),
                new RotateStrategy(0.05f, 0.4f, 0.5f, 5),
        };
        // Size passed to each Cat; for example, index 5 is twice the default.
        float ws[] = {1.0f, 0.9f, 0.7f, 1.0f, 1.0f, 2.0f, 1.1f, 1.0f};
        for (int i = 0; i < cats.length; i++) {
            cats[i] = new Cat(col[i], ws[i]);
            float x = 110 + i * 3;
            float y = ground.height(x);
            cats[i].trans(new Vec(x, y));
            cats[i].strategy = strategies[i];
        }
        // The camera starts on the player's centre so the first frames do not sweep across the
        // course.
        self = cats[0];
        camerax = self.pos().x;
        cameray = self.pos().y;

        state = 1;
        game_state = ai ? 1 : 0;
    }

    /**
     * Runs one frame of the race. It updates the camera and zoom, steps physics according to
     * game_state, and draws the bodies, particles and ground in world space. It then draws the
     * speed bar, minimap, timer, rank and FPS in screen space, and finally handles state changes
     * and the R and T keys.
     */
    void game_loop() {
        background(80, 80, 230);
        // Zoom eases 3% per frame toward 42 / (speed + 1), so the view widens as the player speeds
        // up: speed 0 aims at 42 and speed 2 at 14.
        float c = 42 / (self.vel().length() + 1);
        SCALE = SCALE * 0.97f + c * 0.03f;
        push();
        // The camera lead eases toward three times the speed while racing and toward 0 otherwise.
        // Both axes use the same value, but only 0.2 of it is applied vertically.
        float vn = game_state == 1 ? self.vel().length() * 3 : 0;
        cameravx = cameravx * 0.95f + vn * 0.05f;
        cameravy = cameravy * 0.95f + vn * 0.05f;
        // Each frame the camera moves halfway from its last position toward the target ahead of
        // the player.
        camerax = (self.pos().x + cameravx) * 0.5f + camerax * 0.5f;
        cameray = (self.pos().y + cameravy * 0.2f) * 0.5f + cameray * 0.5f;
        // Places the camera point at (200, 150), the centre of the 400 by 300 view.
        translate(200.0f, 150.0f);
        scale(SCALE, SCALE, 1);
        translate(-camerax, -cameray);
        int rank = 1;
        Vec gravity = new Vec(0.0f, 0.02f);

        // In the waiting state nothing moves, and the rank shows 8th.
        if (game_state == 0) {
            rank = 8;
        } else if (game_state == 1) {
            // Rank is 1 plus the number of other bodies whose centre lies further right. Each body
            // gets gravity 0.02 before its update.
            for (int i = 0; i < cats.length; i++) {
                if (cats[i] != self && cats[i].pts[0].pos.x > self.pts[0].pos.x)
                    rank++;
                cats[i].addForce(gravity);
                cats[i].update();
            }
            // time advances 33 ms per racing frame regardless of real elapsed time, matching 30
            // frames per second.
            time += 33;
        } else if (game_state == 2) {
            // After the finish the physics keeps running, but the rank stays frozen.
            for (int i = 0; i < cats.length; i++) {
                cats[i].addForce(gravity);
                cats[i].update();
            }
            rank = final_rank;
        }

        // Drawing runs in reverse so the player's body, at index 0, ends up on top.
        for (int i = cats.length - 1; i >= 0; i--) {
            cats[i].draw();
        }
        snow_par.draw();
        ground.draw();
        pop();

        // Draws one full bar for each whole unit below speed × 10, shifting from green to red by
        // 20 per bar, then one last bar scaled by the fractional remainder. For example, speed 3.4
        // draws bars 0 to 3 and then a fifth bar at 0.4 of its height.
        float speed = self.vel().length() * 10;
        stroke(0, 0, 0);
        int i;
        for (i = 0; i < speed; i++) {
            int co = i * 20 > 255 ? 255 : i * 20;
            fill(co, 255 - co, 0);
            rect(20 + i * 12, 300, 10, -(5 + i * i * 0.05f));
        }
        rect(20 + i * 12, 300, 10, -(5 + i * i * 0.05f) * (1 - i + speed));
        textSize(22);
        text("SPEED", 10, 290);
        // Draws a minimap at scale 1 around the camera, showing every fifth ground column as a
        // line and a dot above each body.
        push();
        translate(200.0f, 240.0f);
        scale(1.0f, 1.0f, 1);
        translate(-camerax, -cameray);
        stroke(255, 255, 255);
        beginShape(33);
        for (i = 0; i < ground.heights.length; i += 5) {
            vertex(i, ground.heights[i]);
        }
        endShape();
        for (i = 0; i < cats.length; i++) {
            fill(cats[i].col);
            stroke(cats[i].col);
            ellipse(cats[i].pos().x, cats[i].pos().y - 5, 10, 10);
        }
        pop();

        // time is in milliseconds, so 75300 shows TIME 1:15:3, meaning minutes, seconds and
        // tenths.
        i = time;
        int k = (i % 1000) / 100;
        int j = (i / 1000) % 60;
        int m = (i / 1000) / 60;
        fill(254, 200, 200);
        textSize(22);
        text("TIME " + m + ":" + j + ":" + k, 20, 20);
        fill(255, 80, 40);
        text(rank_msgs[rank], 180, 20);

        textSize(22);
        fill(200, 200, 254);
        if (draw_count2 >= 30) {
            text("FPS 30 MAX", 290, 20);
        } else {
            text("FPS " + draw_count2, 290, 20);
        }
        // Once a second, the frame count is copied to draw_count2 for display and restarted.
        if (draw_count_time <= millis() - 1000) {
            draw_count2 = draw_count;
            draw_count = 0;
            draw_count_time = millis();
        }
        draw_count++;

        String s;
        // In the waiting state Z or X starts the race and plays the sound. The banner is drawn on
        // that frame as well.
        if (game_state == 0) {
            if (keyPressed && (key == 'z' || key == 'Z' || key == 'x' || key == 'X')) {
                s = "Z or X START!";
                textSize(32);
                fill(0, 0, 0);
                rect(0, 75, 400, 32);
                fill(255, 255, 255);
                text(s, 110, 99);
                fill(255, 255, 255);
                text(s, 112, 101);
                fill(255, 0, 0);
                text(s, 111, 100);

                stop(up_se);
                play(up_se);
                game_state = 1;
            } else {
                s = "Z or X START!";
                textSize(32);
                fill(0, 0, 0);
                rect(0, 75, 400, 32);
                fill(255, 255, 255);
                text(s, 110, 99);
                fill(255, 255, 255);
                text(s, 112, 101);
                fill(255, 0, 0);
                text(s, 111, 100);
            }
        } else if (game_state == 1) {
            // Crossing the goal column hands the player's body to NullStrategy, so the keys stop
            // steering it, and records the rank at that moment.
            if (self.pos().x > ground.goalPos()) {
                self.strategy = new NullStrategy();
                final_rank = rank;
                game_state = 2;
            }
        } else if (game_state == 2) {
            s = "GOAL!";
            textSize(32);
            fill(0, 0, 0);
            rect(0, 75, 400, 32);
            fill(255, 255, 255);
            text(s, 160, 99);
            fill(255, 255, 255);
            text(s, 162, 101);
            fill(255, 0, 0);
            text(s, 161, 100);

            textSize(28);
            fill(0, 0, 0);
            rect(0, 180, 400, 24);
            fill(255, 255, 255);
            text(rank_msgs[rank], 250, 200);

            i = time;
            k = (i % 1000) / 100;
            j = (i / 1000) % 60;
            m = (i / 1000) / 60;
            fill(0, 0, 0);
            rect(0, 230, 400, 24);
            fill(255, 255, 255);
            text(
                    "TIME " + m + ":" + j + ":" + k,
                    250,
                    250);
        }
        // R restarts in player mode and T returns to the title with the sliding text reset; both
        // work in any game_state.
        if (keyPressed && (key == 'r' || key == 'R')) {
            init_game(false);
        }
        if (keyPressed && (key == 't' || key == 'T')) {
            title_x = 0.0f;
            state = 0;
        }
    }

    /**
     * Tests whether the mouse lies within the rectangle, edges included.
     */
    boolean overRect(float x, float y, float width, float height) {
        if (mouseX < x) {
            return false;
        } else if (mouseY < y) {
            return false;
        } else if (mouseX > x + width) {
            return false;
        } else if (mouseY > y + height) {
            return false;
        } else {
            return true;
        }
    }

    void title_loop() {
        background(255, 255, 255);
        // title_x follows x = 0.95x + 9, which converges on 180, so the menu labels slide in from
        // the left and settle.
        title_x = title_x * 0.95f + 9.0f;
        noStroke();
        fill(255, 230, 255);
        rect(0, 45, width, 50);
        textSize(36);
        fill(0, 0, 0);
        text("-NEKO ZORI 1.2-", 80, 80);
        // The mouse is read in window pixels while drawing uses the 400-wide logical space, so the
        // bar hit areas are scaled by width / 400.
        float screen_scale = width / 400f;
        if (overRect(0.0f, 180 * screen_scale, width * screen_scale, 20 * screen_scale)) {
            fill(180, 180, 230);
            // Pressing on the PLAY bar starts a player race; the AUTO PLAY bar below starts a race
            // with the player's body steered by RotateStrategy.
            if (mousePressed) {
                stop(up_se);
                play(up_se);
                init_game(false);
            }
        } else {
            fill(180, 180, 180);
        }
        noStroke();
        rect(0, 180, width, 20);
        textSize(22);
        fill(230, 80, 80);
        text("PLAY", title_x, 195);

        if (overRect(0.0f, 210 * screen_scale, width * screen_scale, 20 * screen_scale)) {
            fill(180, 180, 230);
            if (mousePressed) {
                stop(up_se);
                play(up_se);
                init_game(true);
            }
        } else {
            fill(180, 180, 180);
        }
        noStroke();
        rect(0, 210, width, 20);
        textSize(22);
        fill(230, 80, 80);
        text("AUTO PLAY", title_x - 30, 225);
        textSize(16);
        fill(255, 150, 80);
        text("Copyright 2005 kitten_works", 210, 290);
    }

    /**
     * Per-frame entry point: scales drawing so the 400 by 300 logical space fills the window, then
     * runs the title screen or the race depending on state.
     */
    void loop() {
        scale(width / 400f, height / 300f);
        if (state == 0) {
            title_loop();
        } else if (state == 1) {
            game_loop();
        }
    }

    /**
     * SCALE is the world-to-screen zoom, which init_game resets to 6; cameravx and cameravy hold
     * the eased camera lead.
     */
    float cameravx, cameravy, SCALE = 32.0f;
    float camerax, cameray;
    /**
     * Frames counted this second, the count shown for the last second, and the millis() time when
     * counting restarted.
     */
    int draw_count, draw_count2, draw_count_time;
    /**
     * Indexed by rank, from 1 to 8.
     */
    String rank_msgs[] = {"???", "1st / 8", "2nd / 8", "3rd / 8", "4th / 8", "5th / 8",
            "6th / 8", "7th / 8", "8th / 8",};
    Cat cats[], self;
    Ground ground;
    /**
     * state selects the title (0) or the race (1). game_state is 0 while waiting, 1 while racing
     * and 2 after finishing. final_rank is the rank frozen at the goal.
     */
    int state, game_state, final_rank;
    /**
     * Race time in milliseconds, increased by 33 per racing frame.
     */
    int time;
    float title_x = -100.0f;

    BSound bgm_se;
    BSound up_se;
    BSound kn_se;

    Bullets snow_par;
    /**
     * Raw course profile with one value per integer x. Ground scales and smooths it, its length
     * sets the course width, and the single entry equal to the marker value sets the goal column.
     */
    short ground_data[] = {
            33, 33, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34,
            34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34,
            34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34,
            34, 34, 34, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 36, 37, 37, 37, 37, 38, 38, 40, 40, 41, 43, 43, 43,
            44, 45, 46, 47, 47, 48, 49, 49, 50, 50, 51, 52, 52, 53, 54, 55, 55, 55, 55, 55, 55, 56, 56, 58, 58, 58,
            58, 59, 59, 59, 59, 60, 61, 61, 61, 61, 61, 62, 62, 63, 67, 68, 68, 69, 70, 70, 70, 71, 71, 72, 73, 73,
            73, 73, 74, 74, 74, 74, 74, 74, 75, 76, 76, 76, 76, 76, 76, 76, 76, 76, 76, 76, 76, 74, 74, 74, 74, 74,
            74, 74, 74, 73, 73, 73, 73, 73, 71, 71, 71, 71, 71, 71, 73, 73, 74, 75, 76, 79, 80, 82, 86, 89, 92, 94,
            94, 94, 95, 95, 95, 97, 97, 98, 98, 98, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100,
            100, 100, 100, 100, 100, 100, 100, 99, 98, 98, 98, 98, 97, 97, 97, 97, 97, 95, 95, 95, 95, 95, 95, 95,
            95, 95, 97, 97, 97, 97, 98, 99, 100, 100, 101, 102, 103, 106, 107, 109, 113, 115, 115, 115, 115, 115,
            116, 116, 116, 117, 118, 118, 118, 118, 118, 118, 119, 119, 119, 119, 120, 121, 121, 121, 121, 121, 122,
            122, 122, 122, 123, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124,
            124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 124, 123, 122, 122, 122, 122, 121,
            121, 121, 121, 121, 121, 121, 121, 121, 121, 121, 121, 120, 119, 119, 119, 119, 119, 118, 118, 118, 118,
            118, 118, 118, 118, 116, 116, 115, 115, 115, 115, 115, 115, 113, 113, 112, 112, 112, 112, 112, 110, 109,
            109, 109, 109, 107, 107, 106, 106, 106, 106, 105, 104, 104, 103, 103, 103, 103, 103, 103, 103, 103, 103,
            103, 103, 103, 103, 103, 103, 103, 103, 103, 104, 104, 105, 106, 106, 106, 106, 107, 107, 107, 108, 109,
            109, 109, 109, 110, 110, 111, 112, 112, 113, 113, 113, 114, 115, 115, 115, 115, 115, 116, 116, 116, 117,
            118, 118, 118, 119, 121, 121, 121, 121, 121, 122, 122, 123, 124, 124, 125, 125, 126, 127, 127, 128, 129,
            130, 130, 130, 131, 132, 133, 133, 133, 134, 134, 134, 135, 136, 136, 137, 138, 140, 140, 141, 142, 144,
            145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 154, 155, 155, 155, 155, 156, 157, 157, 157, 158, 158,
            158, 158, 159, 160, 160, 160, 160, 160, 160, 160, 161, 162, 163, 163, 163, 163, 163, 163, 163, 163, 163,
            163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 161, 163,
            163, 163, 164, 164, 164, 164, 164, 163, 163, 163, 163, 163, 163, 163, 162, 161, 161, 161, 160, 160, 160,
            158, 158, 157, 157, 157, 157, 157, 157, 155, 155, 154, 154, 154, 154, 154, 152, 152, 151, 151, 151, 151,
            151, 151, 151, 152, 152, 154, 154, 154, 157, 158, 160, 161, 161, 162, 164, 166, 167, 168, 169, 169, 172,
            172, 173, 175, 176, 177, 178, 180, 181, 181, 181, 182, 184, 184, 184, 185, 185, 186, 187, 188, 190, 190,
            190, 191, 191, 191, 192, 193, 193, 193, 193, 193, 193, 193, 193, 193, 193, 193, 194, 194, 194, 196, 196,
            197, 197, 198, 199, 200, 200, 201, 202, 203, 204, 205, 205, 205, 206, 207, 208, 208, 208, 208, 209, 209,
            210, 210, 211, 212, 212, 213, 214, 215, 215, 216, 217, 218, 219, 219, 220, 221, 222, 224, 226, 227, 229,
            231, 233, 235, 237, 239, 242, 242, 244, 247, 247, 249, 252, 253, 254, 256, 257, 259, 262, 264, 276, 278,
            280, 282, 283, 284, 285, 285, 286, 287, 288, 289, 289, 289, 290, 289, 289, 289, 289, 289, 289, 289, 289,
            289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289,
            289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 289, 288, 288, 288, 288, 288, 287, 287, 287,
            286, 286, 286, 286, 286, 285, 285, 285, 285, 284, 284, 284, 284, 284, 284, 284, 284, 283, 283, 283, 283,
            282, 282, 282, 282, 281, 281, 281, 280, 280, 280, 280, 280, 279, 279, 279, 279, 279, 279, 279, 278, 278,
            278, 277, 274, 273, 273, 271, 271, 270, 270, 269, 269, 268, 267, 267, 267, 267, 267, 266, 266, 266, 266,
            266, 266, 266, 266, 266, 266, 266, 267, 267, 268, 268, 269, 270, 271, 271, 272, 273, 273, 274, 275, 275,
            276, 277, 278, 279, 280, 282, 285, 288, 288, 289, 290, 291, 294, 296, 296, 299, 300, 301, 302, 304, 306,
            308, 310, 311, 313, 314, 316, 316, 317, 319, 320, 321, 322, 324, 325, 326, 327, 329, 331, 333, 333, 335,
            336, 337, 338, 339, 340, 341, 342, 343, 343, 344, 344, 345, 345, 346, 346, 347, 347, 348, 348, 349, 349,
            350, 351, 352, 352, 353, 353, 354, 354, 354, 356, 356, 357, 357, 357, 357, 358, 358, 358, 358, 359, 359,
            360, 360, 361, 361, 361, 361, 361, 362, 363, 363, 363, 363, 364, 364, 364, 364, 364, 365, 365, 365, 365,
            365, 366, 366, 367, 367, 367, 367, 367, 368, 368, 369, 369, 369, 369, 369, 369, 370, 370, 370, 370, 370,
            370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370, 370,
            371, 371, 371, 371, 371, 371, 371, 371, 371, 371, 371, 371, 371, 370, 370, 370, 370, 370, 369, 369, 369,
            369, 368, 368, 368, 368, 368, 368, 368, 367, 367, 367, 367, 367, 367, 367, 366, 365, 365, 365, 365, 364,
            364, 364, 364, 364, 364, 363, 363, 363, 363, 363, 363, 363, 362, 362, 362, 362, 361, 361, 361, 360, 360,
            360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360, 360,
            360, 360, 360, 361, 361, 361, 361, 361, 361, 361, 362, 362, 362, 363, 363, 364, 366, 367, 368, 369, 369,
            370, 372, 372, 373, 375, 376, 379, 379, 380, 381, 382, 383, 384, 386, 387, 389, 392, 392, 394, 396, 398,
            400, 401, 402, 403, 404, 405, 407, 408, 409, 410, 412, 412, 413, 415, 415, 415, 416, 417, 417, 417, 418,
            419, 419, 420, 420, 420, 420, 420, 421, 421, 421, 421, 421, 422, 422, 422, 422, 422, 422, 422, 422, 422,
            422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422, 422,
            421, 421, 420, 420, 420, 419, 419, 419, 419, 419, 416, 416, 416, 415, 415, 415, 415, 415, 416, 418, 419,
            419, 421, 422, 422, 422, 423, 424, 425, 425, 426, 426, 427, 427, 427, 428, 428, 428, 428, 428, 428, 427,
            427, 427, 427, 426, 425, 424, 423, 423, 422, 422, 421, 421, 421, 421, 420, 420, 420, 419, 418, 418, 418,
            418, 417, 417, 417, 417, 417, 417, 417, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 417, 417,
            417, 417, 418, 419, 420, 420, 421, 422, 423, 423, 424, 424, 425, 426, 427, 427, 427, 428, 428, 428, 428,
            428, 428, 428, 427, 426, 425, 424, 422, 421, 421, 420, 419, 418, 418, 417, 416, 415, 414, 414, 414, 414,
            414, 414, 414, 414, 414, 415, 415, 416, 416, 417, 417, 418, 418, 419, 419, 420, 420, 421, 421, 422, 423,
            423, 424, 424, 425, 425, 425, 425, 425, 425, 425, 424, 424, 423, 422, 421, 420, 419, 419, 418, 418, 416,
            415, 415, 414, 414, 413, 413, 413, 413, 413, 413, 413, 413, 414, 414, 415, 415, 416, 417, 418, 418, 418,
            419, 419, 420, 420, 421, 421, 421, 421, 420, 419, 417, 415, 414, 414, 414, 414, 414, 414, 415, 416, 417,
            417, 417, 418, 418, 418, 418, 418, 418, 417, 416, 416, 416, 415, 415, 415, 414, 414, 414, 414, 415, 415,
            415, 416, 416, 417, 417, 417, 417, 417, 418, 418, 418, 417, 417, 417, 416, 414, 417, 417, 417, 416, 416,
            415, 414, 413, 412, 412, 411, 411, 410, 409, 408, 407, 407, 406, 405, 404, 403, 402, 402, 401, 400, 399,
            399, 398, 397, 397, 396, 396, 395, 394, 393, 393, 392, 392, 392, 392, 391, 391, 391, 391, 391, 391, 391,
            391, 391, 391, 391, 391, 392, 392, 393, 393, 394, 394, 395, 396, 398, 400, 402, 403, 405, 406, 408, 409,
            411, 413, 416, 418, 419, 421, 423, 424, 426, 426, 429, 429, 429, 429, 429, 429, 429, 428, 427, 426, 426,
            424, 423, 423, 423, 423, 422, 422, 422, 422, 422, 423, 424, 424, 425, 425, 426, 426, 427, 428, 428, 429,
            430, 431, 432, 433, 434, 434, 435, 436, 436, 437, 438, 438, 439, 440, 440, 440, 440, 440, 440, 440, 440,
            439, 439, 438, 438, 437, 436, 436, 435, 433, 432, 431, 431, 431, 431, 431, 431, 431, 432, 433, 434, 435,
            436, 438, 439, 440, 441, 442, 443, 444, 445, 445, 445, 446, 446, 446, 446, 446, 446, 446, 446, 446, 446,
            446, 446, 446, 446, 446, 446, 445, 445, 445, 445, 445, 445, 445, 445, 445, 445, 445, 446, 446, 447, 447,
            448, 450, 451, 452, 453, 454, 455, 455, 456, 457, 457, 457, 457, 457, 457, 456, 455, 455, 454, 454, 453,
            453, 452, 451, 450, 449, 449, 449, 449, 449, 450, 451, 452, 453, 454, 454, 454, 454, 453, 453, 452, 452,
            451, 451, 451, 451, 450, 450, 450, 450, 451, 451, 452, 454, 455, 456, 458, 458, 459, 460, 460, 460, 460,
            460, 460, 460, 460, 459, 459, 458, 458, 457, 457, 456, 456, 456, 455, 455, 455, 454, 454, 453, 453, 453,
            453, 452, 452, 452, 452, 452, 453, 455, 456, 457, 459, 460, 461, 463, 463, 464, 465, 465, 465, 465, 465,
            466, 466, 466, 466, 466, 465, 465, 464, 464, 463, 463, 462, 462, 462, 461, 461, 460, 459, 459, 459, 459,
            458, 458, 458, 458, 458, 458, 458, 459, 459, 460, 461, 461, 462, 462, 463, 464, 464, 465, 466, 466, 467,
            467, 468, 468, 469, 469, 470, 470, 470, 470, 470, 471, 471, 470, 470, 469, 469, 468, 468, 467, 466, 465,
            464, 463, 462, 460, 459, 458, 457, 455, 454, 453, 452, 451, 450, 449, 448, 447, 447, 446, 445, 444, 443,
            442, 442, 441, 441, 441, 440, 440, 440, 440, 440, 440, 440, 440, 440, 440, 440, 441, 441, 442, 443, 444,
            445, 446, 446, 447, 448, 449, 450, 451, 452, 454, 455, 455, 456, 456, 457, 458, 459, 459, 460, 461, 462,
            462, 463, 463, 464, 464, 465, 465, 466, 467, 467, 468, 468, 469, 469, 469, 470, 470, 470, 471, 471, 471,
            472, 472, 472, 473, 468, 467, 467, 467, 467, 467, 467, 466, 466, 466, 466, 465, 465, 465, 465, 465, 465,
            464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464,
            464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 464, 465, 465, 466, 466, 466, 466, 466, 466, 466, 467,
            467, 468, 468, 468, 469, 469, 469, 469, 470, 470, 470, 471, 471, 472, 472, 473, 473, 474, 474, 475, 475,
            476, 476, 477, 478, 478, 479, 480, 481, 482, 483, 484, 485, 486, 487, 488, 489, 490, 491, 493, 494, 495,
            495, 496, 497, 498, 499, 500, 501, 502, 503, 504, 505, 506, 507, 508, 509, 510, 511, 512, 512, 513, 514,
            515, 515, 515, 516, 516, 516, 516, 516, 517, 517, 517, 517, 517, 517, 517, 517, 518, 518, 518, 518, 518,
            518, 518, 518, 518, 518, 518, 518, 518, 518, 518, 518, 518, 518, 518, 518, 518, 518, 518, 517, 517, 516,
            516, 516, 516, 516, 518, 519, 519, 519, 519, 519, 519, 519, 519, 520, 520, 521, 522, 522, 522, 522, 523,
            525, 526, 526, 527, 527, 528, 529, 530, 531, 532, 534, 535, 536, 537, 538, 540, 541, 542, 543, 544, 546,
            547, 549, 550, 552, 555, 558, 560, 561, 562, 564, 565, 567, 569, 571, 573, 575, 577, 577, 579, 582, 584,
            587, 592, 596, 601, 603, 608, 611, 614, 617, 619, 624, 630, 632, 635, 637, 638, 640, 640, 640, 641, 641,
            642, 642, 642, 642, 643, 643, 643, 643, 644, 644, 645, 645, 645, 645, 645, 646, 646, 646, 646, 646, 647,
            647, 648, 648, 648, 648, 648, 648, 649, 649, 649, 649, 649, 649, 649, 649, 649, 649, 649, 649, 649, 649,
            649, 649, 649, 648, 648, 648, 648, 648, 648, 647, 647, 646, 646, 646, 646, 646, 646, 646, 646, 646, 646,
            646, 646, 646, 646, 646, 646, 646, 646, 646, 647, 648, 648, 649, 649, 650, 651, 652, 653, 654, 655, 655,
            656, 657, 658, 660, 661, 661, 662, 663, 664, 666, 668, 670, 671, 673, 677, 681, 685, 689, 696, 700, 702,
            703, 707, 709, 711, 712, 713, 714, 715, 715, 716, 717, 717, 718, 719, 720, 720, 721, 721, 722, 722, 723,
            723, 724, 724, 725, 725, 726, 726, 727, 727, 728, 728, 728, 728, 729, 727, 727, 727, 727, 727, 727, 728,
            728, 729, 729, 730, 730, 730, 731, 731, 731, 732, 732, 733, 733, 734, 734, 735, 735, 736, 736, 737, 737,
            738, 738, 738, 739, 739, 740, 740, 740, 741, 741, 742, 742, 742, 743, 743, 744, 744, 744, 745, 745, 745,
            746, 746, 747, 747, 748, 748, 749, 749, 750, 750, 751, 751, 752, 752, 753, 753, 754, 754, 755, 755, 756,
            757, 757, 758, 759, 759, 760, 761, 761, 762, 762, 763, 763, 764, 765, 766, 767, 768, 768, 769, 770, 771,
            772, 773, 773, 774, 775, 776, 777, 779, 780, 781, 782, 783, 784, 785, 786, 787, 788, 788, 789, 789, 790,
            791, 792, 793, 793, 794, 795, 797, 797, 798, 800, 802, 804, 806, 809, 809, 811, 813, 814, 816, 817, 819,
            820, 820, 821, 822, 822, 823, 825, 825, 826, 826, 827, 827, 827, 828, 828, 829, 829, 830, 830, 830, 831,
            831, 832, 832, 832, 832, 833, 834, 834, 835, 835, 835, 835, 835, 836, 836, 836, 836, 836, 836, 837, 838,
            838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838, 838,
            837, 837, 837, 837, 837, 836, 835, 835, 834, 834, 833, 833, 833, 832, 832, 831, 831, 830, 830, 830, 830,
            830, 829, 828, 828, 828, 827, 827, 827, 827, 826, 825, 825, 824, 824, 823, 822, 821, 820, 819, 818, 818,
            817, 816, 816, 815, 813, 812, 811, 811, 809, 808, 807, 807, 806, 805, 804, 803, 801, 800, 799, 797, 796,
            794, 793, 793, 791, 790, 789, 788, 787, 786, 785, 785, 785, 784, 784, 783, 783, 783, 783, 782, 782, 782,
            782, 782, 782, 782, 782, 782, 782, 782, 782, 782, 782, 782, 782, 782, 782, 782, 782, 783, 783, 783, 784,
            785, 786, 786, 787, 788, 789, 789, 790, 791, 792, 794, 794, 795, 797, 798, 798, 800, 803, 803, 805, 806,
            806, 807, 809, 812, 812, 813, 814, 817, 818, 818, 819, 820, 821, 824, 825, 826, 827, 829, 829, 830, 831,
            832, 833, 834, 834, 834, 835, 835, 836, 836, 837, 837, 838, 838, 838, 839, 839, 839, 839, 839, 839, 839,
            839, 839, 839, 839, 839, 839, 840, 840, 841, 841, 841, 841, 842, 843, 843, 844, 844, 844, 845, 845, 846,
            846, 847, 848, 849, 849, 850, 850, 850, 851, 852, 853, 854, 854, 855, 856, 856, 857, 857, 858, 858, 859,
            859, 860, 861, 862, 863, 864, 864, 865, 865, 866, 866, 867, 867, 868, 869, 869, 870, 870, 871, 871, 872,
            872, 873, 874, 874, 875, 875, 876, 877, 877, 878, 878, 879, 880, 881, 881, 882, 882, 883, 884, 885, 886,
            886, 887, 887, 888, 889, 889, 890, 890, 891, 892, 893, 894, 894, 895, 895, 896, 897, 898, 900, 901, 902,
            903, 905, 906, 908, 909, 909, 910, 911, 911, 912, 912, 913, 914, 915, 916, 916, 917, 917, 918, 918, 919,
            921, 921, 922, 922, 923, 924, 925, 926, 927, 927, 928, 928, 929, 930, 931, 932, 932, 933, 934, 934, 935,
            936, 936, 937, 937, 938, 938, 938, 939, 939, 940, 940, 940, 941, 941, 942, 942, 943, 943, 944, 944, 945,
            945, 945, 945, 946, 946, 946, 947, 947, 948, 948, 949, 949, 949, 949, 949, 950, 950, 950, 950, 950, 950,
            950, 950, 951, 951, 951, 951, 951, 951, 951, 952, 952, 952, 952, 952, 952, 952, 952, 952, 952, 953, 953,
            953, 953, 953, 953, 953, 953, 953, 953, 953, 953, 953, 953, 954, 954, 954, 954, 954, 954, 954, 954, 954,
            954, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955, 955,
            955, 955, 955, 955, 955, 955, 954, 954, 953, 953, 953, 953, 953, 953, 953, 953, 953, 952, 951, 951, 951,
            950, 950, 950, 950, 950, 949, 949, 949, 948, 948, 947, 946, 946, 945, 945, 944, 944, 943, 942, 942, 941,
            940, 939, 938, 937, 937, 937, 935, 934, 931, 930, 929, 928, 925, 924, 923, 920, 918, 916, 915, 915, 913,
            911, 909, 908, 907, 903, 902, 901, 899, 897, 895, 893, 891, 888, 887, 886, 883, 880, 876, 873, 871, 868,
            867, 865, 862, 858, 857, 857, 855, 851, 850, 849, 845, 842, 838, 835, 834, 831, 829, 826, 823, 825, 823,
            822, 821, 820, 819, 818, 817, 817, 817, 817, 815, 815, 814, 814, 814, 814, 814, 814, 813, 812, 812, 812,
            812, 812, 812, 811, 811, 811, 811, 811, 811, 811, 811, 811, 811, 811, 811, 811, 811, 812, 812, 812, 812,
            812, 813, 813, 814, 814, 815, 815, 816, 816, 817, 817, 817, 817, 818, 818, 818, 819, 819, 820, 821, 822,
            822, 823, 824, 824, 825, 826, 828, 829, 829, 830, 831, 831, 832, 833, 834, 835, 836, 837, 838, 839, 840,
            841, 842, 844, 845, 847, 848, 850, 851, 853, 855, 857, 857, 858, 860, 862, 862, 863, 864, 866, 867, 869,
            871, 872, 874, 875, 876, 878, 880, 882, 883, 884, 886, 888, 889, 890, 892, 893, 894, 896, 897, 899, 901,
            903, 905, 907, 907, 909, 910, 912, 912, 912, 912, 912, 912, 912, 912, 912, 912, 910, 910, 910, 909, 909,
            909, 907, 906, 906, 905, 905, 904, 902, 901, 900, 898, 897, 896, 892, 891, 889, 887, 885, 884, 883, 881,
            880, 879, 878, 877, 876, 875, 875, 874, 873, 873, 873, 871, 870, 870, 869, 869, 869, 869, 869, 868, 868,
            868, 868, 868, 868, 868, 868, 868, 869, 869, 869, 869, 870, 870, 870, 871, 871, 872, 872, 873, 873, 873,
            874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874, 874,
            874, 874, 873, 873, 873, 871, 870, 870, 869, 868, 867, 867, 866, 865, 865, 865, 864, 864, 864, 864, 864,
            864, 865, 866, 867, 867, 868, 869, 870, 871, 872, 873, 874, 874, 875, 876, 877, 877, 878, 878, 878, 879,
            880, 880, 880, 880, 880, 880, 880, 880, 879, 879, 878, 878, 877, 877, 876, 876, 876, 876, 876, 875, 875,
            875, 875, 875, 876, 876, 877, 878, 879, 880, 882, 883, 883, 884, 886, 888, 889, 890, 891, 891, 892, 892,
            893, 893, 894, 894, 894, 894, 894, 894, 894, 894, 893, 893, 893, 893, 893, 893, 893, 895, 897, 900, 908,
            912, 916, 920, 924, 927, 929, 930, 932, 934, 934, 934, 935, 935, 935, 935, 936, 938, 938, 938, 939, 939,
            939, 939, 939, 940, 940, 940, 941, 941, 941, 942, 943, 943, 943, 944, 944, 944, 944, 944, 944, 944, 944,
            944, 944, 942, 941, 940, 939, 938, 936, 935, 934, 933, 933, 932, 930, 929, 928, 928, 927, 927, 926, 925,
            924, 923, 921, 920, 919, 917, 916, 915, 914, 914, 913, 912, 911, 910, 909, 908, 907, 906, 905, 904, 902,
            901, 900, 899, 898, 897, 895, 894, 892, 891, 890, 889, 888, 888, 888, 32767, 887, 887, 887, 887, 887,
            887, 888, 888, 889, 889, 890, 890, 891, 891, 892, 892, 893, 893, 894, 895, 896, 897, 898, 898, 899, 900,
            900, 901, 902, 903, 904, 905, 907, 908, 909, 910, 911, 912, 915, 917, 920, 924, 926, 930, 935, 937, 939,
            941, 942, 943, 945, 947, 947, 948, 949, 949, 950, 951, 953, 954, 954, 955, 955, 956, 956, 957, 957, 958,
            958, 959, 959, 960, 960, 960, 960, 960, 960, 961, 961, 962, 962, 962, 963, 963, 963, 963, 964, 964, 964,
            964, 965, 965, 965, 965, 966, 966, 966, 967, 967, 968, 968, 968, 969, 969, 969, 970, 970, 971, 971, 971,
            972, 972, 972, 973, 973, 974, 974, 974, 974, 975, 975, 975, 975, 976, 976, 976, 976, 977, 977, 978, 978,
            978, 978, 979, 979, 979, 979, 979, 980, 980, 980, 980, 980, 980, 980, 980, 980, 980, 980, 981, 981, 981,
            981, 981, 981, 981, 981, 981, 981, 981, 981, 982, 982, 982, 982, 982, 983, 983, 983, 983, 984, 984, 984,
            985, 985, 989, 989, 989, 989, 989, 989, 990, 990, 990, 990, 991, 991, 992, 992, 992, 992, 993, 993, 993,
            993, 993, 994, 995, 995, 996, 996, 996, 997, 997, 997, 997, 997, 998, 998, 999, 999, 1000, 1000, 1000,
            1001, 1001, 1001, 1002, 1002, 1002, 1002, 1003, 1003, 1003, 1003, 1004, 1004, 1004, 1004, 1005, 1005,
            1005, 1005, 1005, 1006, 1006, 1006, 1006, 1006, 1006, 1006, 1006, 1007, 1007, 1008, 1008, 1008, 1008,
            1008, 1008, 1009, 1009, 1009, 1009, 1009, 1009, 1009, 1010, 1010, 1010, 1010, 1010, 1010, 1011, 1011,
            1011, 1011, 1011, 1011, 1012, 1012, 1013, 1013, 1013, 1014, 1014, 1014, 1014, 1014, 1014, 1014, 1014,
            1015, 1015, 1015, 1015, 1015, 1015, 1015, 1015, 1015, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016,
            1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016,
            1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016, 1016,
            1015, 1015, 1015, 1015, 1015, 1015, 1015, 1014, 1014, 1013, 1013, 1013, 1013, 1013, 1013, 1013, 1012,
            1012, 1012, 1012, 1012, 1012, 1012, 1011, 1011, 1011, 1011, 1011, 1011, 1010, 1009, 1009, 1009, 1009,
            1008, 1008, 1008, 1008, 1008, 1007, 1007, 1007, 1007, 1007, 1006, 1005, 1005, 1004, 1004, 1003, 1003,
            1002, 1002, 1001, 1000, 1000, 999, 998, 997, 997, 996, 995, 994, 993, 992, 991, 991, 990, 989, 989, 988,
            987, 986, 986, 985, 984, 983, 983, 981, 980, 979, 979, 978, 978, 976, 975, 975, 974, 973, 972, 971, 970,
            969, 968, 968, 967, 965, 964, 964, 962, 960, 960, 959, 958, 957, 957, 955, 954, 953, 952, 951, 950, 949,
            948, 947, 945, 944, 943, 941, 940, 939, 937, 936, 935, 933, 931, 930, 929, 927, 926, 925, 923, 921, 920,
            919, 917, 915, 914, 913, 912, 911, 910, 907, 905, 904, 902, 901, 899, 897, 896, 895, 893, 891, 889, 888,
            885, 884, 884, 882, 879, 878, 876, 875, 871, 871, 862, 848, 833, 819, 805, 790, 776, 761, 747, 733, 718,
            704, 689, 675, 660, 646, 632, 617, 603, 588, 574, 560, 545, 531, 516, 502, 487, 473, 459, 444, 430, 415,
            401, 387, 372, 358, 343, 329, 314, 300, 286, 271, 257, 242, 228, 214, 199, 185, 170, 156, 141, 127, 113,
            98, 84, 69, 55, 41, 26, 12, 3, 3, 4, 4, 4
    };
}
