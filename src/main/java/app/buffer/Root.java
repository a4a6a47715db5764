/*
 * Entry point for a buffer. getRootAs switches the buffer to little-endian, which changes the
 * caller's buffer too, and wraps a Root at the table found from the first int. getItem and
 * getLength expose a vector of Record tables.
 */
package app.buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Root extends Table {

    public static Root getRootAs(ByteBuffer _bb) {
        return getRootAs(_bb, new Root());
    }

    public static Root getRootAs(ByteBuffer _bb, Root obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the buffer's position is the root table's offset from that position. For
        // example, position 0 holding 16 gives tablePos 16.
        return obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public Root wrap(int _tablePos, ByteBuffer _buffer) { this.reinit(_tablePos, _buffer); return this; }

    public void reinit(int _tablePos, ByteBuffer _buffer) { this.init(_tablePos, _buffer); }

    public int getId() { int off = this.fieldOffset(4); return off != 0 ? this.buffer.getInt(off + this.tablePos) : 0; }

    public Record getItem(Record obj, int j) {
        int off = this.fieldOffset(6);
        // Each slot holds an offset relative to itself, so indirect turns slot j at vectorStart +
        // 4*j into that Record's table position.
        return off != 0 ? obj.wrap(this.indirect(this.vectorStart(off) + j * 4), this.buffer) : null; }

    public int getLength() { int off = this.fieldOffset(6); return off != 0 ? this.vectorLength(off) : 0; }
}
