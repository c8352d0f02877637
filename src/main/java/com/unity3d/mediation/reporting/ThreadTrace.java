/*
 * Stores seven values for one thread as public final fields: name, priority, state text, alive,
 * daemon and interrupted flags, and a list of trace lines. equals compares all seven and hashCode
 * folds the same seven, so equal instances share a hash. toString prints every field with its
 * label.
 */
package com.unity3d.mediation.reporting;

import java.util.List;

public final class ThreadTrace {
    public final boolean _isAlive;
    public final boolean _isDemon;
    public final boolean _interrupted;
    public final int _priority;
    public final String threadName;
    public final String state;
    public final List<String> trace;

    public ThreadTrace(String threadName, int priority, String state, boolean _isAlive, boolean _isDemon, boolean _interrupted, List<String> trace) {
        super();
        this.threadName = threadName;
        this._priority = priority;
        this.state = state;
        this._isAlive = _isAlive;
        this._isDemon = _isDemon;
        this._interrupted = _interrupted;
        // The list is stored by reference, so later changes to the caller's list alter this
        // object's equality, hash and printed trace.
        this.trace = trace;
    }

    @Override
    public String toString() {
        return "ThreadTrace(threadName=" + this.threadName + ", priority=" + this._priority + ", state=" + this.state + ", isAlive=" + this._isAlive + ", isDemon=" + this._isDemon + ", interrupted=" + this._interrupted + ", trace=" + this.trace + ')';
    }

    @Override
    public int hashCode() {
        // hashCode needs threadName, state and trace to be non-null, because each is dereferenced;
        // a null in any of them throws NullPointerException.
        int result = (this.threadName.hashCode() * 31 + this._priority) * 31;
        result = (result + this.state.hashCode()) * 31;
        result = (result + (this._isAlive ? 1 : 0)) * 31;
        result = (result + (this._isDemon ? 1 : 0)) * 31;
        // Each earlier term is multiplied by 31 once per later step. Flipping _interrupted shifts
        // the hash by 31, flipping _isDemon shifts it by 961 and flipping _isAlive shifts it by
        // 29791, modulo int overflow.
        result = (result + (this._interrupted ? 1 : 0)) * 31;
        return this.trace.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadTrace)) {
            return false;
        }
        ThreadTrace that = (ThreadTrace) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.threadName, that.threadName)) {
            return false;
        }
        if (this._priority != that._priority) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (this._isAlive != that._isAlive) {
            return false;
        }
        if (this._isDemon != that._isDemon) {
            return false;
        }
        if (this._interrupted != that._interrupted) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.trace, that.trace);
    }
}
