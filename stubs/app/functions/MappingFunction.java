// Stand-in for CameraX's function adapter: kind 2 applies a ResultMapper as a Guava Function.
package app.functions;

import app.provider.ResultMapper;

import com.google.common.base.Function;

public final class MappingFunction implements Function<Object, Object> {
    public final int kind;
    public final ResultMapper mapper;

    public MappingFunction(int kind, ResultMapper mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object input) {
        return mapper.apply(input);
    }
}
