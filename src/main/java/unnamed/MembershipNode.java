/*
 * Descriptor that creates an xm node linked to a wm group and, on update, moves the node from its
 * old group to the new one. Equality and hash depend only on the group.
 */
package unnamed;

final class MembershipNode extends ac1 {
    public final wm group;

    public MembershipNode(wm wmVar) {
        this.group = wmVar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MembershipNode) {
            return bx0.q(this.group, ((MembershipNode) obj).group);
        }
        return false;
    }

    @Override
    public final vb1 f() {
        xm xmVar = new xm();
        xmVar.s = this.group;
        return xmVar;
    }

    /**
     * Calls j on the old group's a before b on the new group's a, skipping either one whose group
     * is null, and only then stores the new group in s.
     */
    @Override
    public final void g(vb1 node) {
        xm xmVar = (xm) node;
        wm wmVar = xmVar.s;
        if (wmVar != null) {
            wmVar.a.j(xmVar);
        }
        wm wmVar2 = this.group;
        if (wmVar2 != null) {
            wmVar2.a.b(xmVar);
        }
        xmVar.s = wmVar2;
    }

    @Override
    public final int hashCode() {
        wm wmVar = this.group;
        // A null group hashes to 0.
        return wmVar == null ? 0 : wmVar.hashCode();
    }
}
