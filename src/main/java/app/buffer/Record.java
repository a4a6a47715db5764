/*
 * Typed view over one table, built on Table's lookups. Each getter asks fieldOffset for a fixed
 * vtable slot and reads the value at tablePos plus that offset, or returns zero or false when the
 * slot is absent. wrap rebinds the same object to another position and returns it, so one Record
 * can be reused across many tables.
 */
package app.buffer;

import java.nio.ByteBuffer;

public final class Record extends Table {
    public Record wrap(int _tablePos, ByteBuffer _buffer) {
        this.reinit(_tablePos, _buffer); return this;
    }

    public void reinit(int _tablePos, ByteBuffer _buffer) {
        this.init(_tablePos, _buffer);
    }

    public boolean hasFlag() {
        // Reads a single byte: any nonzero byte counts as true, and an absent field reads as
        // false.
        int off = this.fieldOffset(6);
        return off != 0 && 0 != this.buffer.get(off + this.tablePos);
    }

    public short getShort14() {
        int off = this.fieldOffset(14);
        return off != 0 ? this.buffer.getShort(off + this.tablePos) : 0;
    }

    public int getInt4() {
        int off = this.fieldOffset(4);
        return off != 0 ? this.buffer.getInt(off + this.tablePos) : 0;
    }

    public short getShort8() {
        int off = this.fieldOffset(8);
        return off != 0 ? this.buffer.getShort(off + this.tablePos) : 0;
    }

    public short getShort12() {
        int off = this.fieldOffset(12);
        return off != 0 ? this.buffer.getShort(off + this.tablePos) : 0;
    }

    public int items() {
        int off = this.fieldOffset(16);
        return off != 0 ? this.vectorLength(off) : 0;
    }

    public int itemAt(int j) {
        // j should lie in 0..items()-1. Each element is a 4-byte int, so j = 2 reads at
        // vectorStart + 8.
        int off = this.fieldOffset(16);
        return off != 0 ? this.buffer.getInt(this.vectorStart(off) + j * 4) : 0;
    }
}
