/*
 * Holds the settings of a fragment transaction, such as animations, back-stack flags, breadcrumb
 * titles and shared-element names, together with an ordered list of operations. addOp appends an
 * Op and copies the transaction's current four animation values into it, so animations must be set
 * before adding the ops they should apply to.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class TransactionBase {
    public boolean addToBackStack;
    /**
     * Starts false unless a subclass or caller sets it.
     */
    public boolean allowAddToBackStack = false;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitleText;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitleText;
    public ArrayList<Runnable> commitRunnables;
    public int enterAnim;
    public int exitAnim;
    public ArrayList<Op> ops = new ArrayList();
    public int popEnterAnim;
    public int popExitAnim;
    public String name;
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
    public int transition;
    public int transitionStyle;

    /**
     * One step of a transaction: a command code, its target fragment, its own copy of the
     * animations and a pair of lifecycle states.
     */
    public static final class Op {
        public int exitAnim;
        public FragmentLifecycle.LifecycleState currentState;
        public int enterAnim;
        public int popExitAnim;
        public int popEnterAnim;
        public int cmd;
        public Fragment fragment;
        public FragmentLifecycle.LifecycleState oldState;

        public Op() {
        }

        /**
         * A new op starts with both its old and current state set to RESUMED.
         */
        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.oldState = FragmentLifecycle.LifecycleState.RESUMED;
            this.currentState = FragmentLifecycle.LifecycleState.RESUMED;
        }
    }

    public void addOp(Op op) {
        // Ops keep the order in which they are added. The animation values are copied now, so
        // later changes to the transaction's animations do not reach ops that were already added.
        this.ops.add(op);
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
        op.popEnterAnim = this.popEnterAnim;
        op.popExitAnim = this.popExitAnim;
    }
}
