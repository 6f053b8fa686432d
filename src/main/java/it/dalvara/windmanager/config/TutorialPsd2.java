/*
 * Carries two primitive flags read from the JSON keys enable and multistack, compared and hashed
 * by value. The defaults are true rather than false, so the no-argument constructor gives both
 * flags on until JSON values override them.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TutorialPsd2 {
    @Expose
    @SerializedName("enable")
    private boolean enable;
    @Expose
    @SerializedName("multistack")
    private boolean multistack;

    public TutorialPsd2() {
        // The false arguments are discarded: mask 3 replaces both with the default true.
        this(false, false, 3,null);
    }

    public TutorialPsd2(boolean enable, boolean multistack) {
        this.enable = enable;
        this.multistack = multistack;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public TutorialPsd2(boolean z, boolean z2, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? true : z2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TutorialPsd2) {
                TutorialPsd2 tutorialPsd2 = (TutorialPsd2) obj;
                if (this.enable == tutorialPsd2.enable && this.multistack == tutorialPsd2.multistack) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives enable*31 + multistack with each flag as 0 or 1, so the default instance hashes to
        // 32.
        int i2 = (this.enable ? 1 : 0) * 31;
        return i2 + (this.multistack ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TutorialPsd2(enable=" + this.enable + ", multistack=" + this.multistack + ")";
    }
}
