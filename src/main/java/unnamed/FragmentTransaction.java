/*
 * Collects a list of fragment operations along with transition, animation, back-stack, bread-crumb
 * and shared-element settings. addOp stamps each op with whatever animation values are set at that
 * moment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class FragmentTransaction {

    public int transition;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public ArrayList<Op> ops = new ArrayList<>();

    public int transitionStyle;
    public boolean addToBackStack;
    public boolean allowAddToBackStack = false;
    public String name;
    public int breadCrumbTitleRes;

    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
    public ArrayList<Runnable> commitRunnables;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitleText;
    public CharSequence breadCrumbTitleText;

    // Adds the operation and copies the current animations onto it.
    public void addOp(Op op) {
        // The values are copied, not linked, so changing enterAnim or the other animation fields
        // later only affects ops added after the change.
        this.ops.add(op);
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
        op.popEnterAnim = this.popEnterAnim;
        op.popExitAnim = this.popExitAnim;
    }

    public static final class Op {
        public int enterAnim;
        public int exitAnim;
        public Fragment fragment;
        public int popEnterAnim;
        public int popExitAnim;
        public int cmd;
        public qb.b oldState;
        public qb.b state;

        public Op() {
        }

        /**
         * Both states start at RESUMED, while the no-argument constructor leaves cmd at 0 and
         * fragment and both states null.
         */
        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.oldState = qb.b.RESUMED;
            this.state = qb.b.RESUMED;
        }
    }
}
