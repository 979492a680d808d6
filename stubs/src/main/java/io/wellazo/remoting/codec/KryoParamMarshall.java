/* Replacement for the maker's io.wellazo.remoting library (not available): the kryo codec, handing on to Kryo. */
package io.wellazo.remoting.codec;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

/**
 * Kryo编解码, 类名随数据一起写入; Kryo非线程安全, 每个实例一个Kryo
 */
public class KryoParamMarshall implements ParamMarshall {

    private final Kryo kryo = new Kryo();

    public KryoParamMarshall() {
        kryo.setRegistrationRequired(false);
    }

    @Override
    public byte[] encode(Object object) {
        Output output = new Output(256, -1);
        kryo.writeClassAndObject(output, object);
        return output.toBytes();
    }

    @Override
    public <T> T decode(byte[] bytes, Class<T> type) {
        return type.cast(kryo.readClassAndObject(new Input(bytes)));
    }
}
