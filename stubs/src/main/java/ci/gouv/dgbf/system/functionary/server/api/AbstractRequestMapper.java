// Stands in for the functionary server's base request mapper.
package ci.gouv.dgbf.system.functionary.server.api;

import java.util.function.Supplier;

public abstract class AbstractRequestMapper {

	final Supplier<AbstractRequestDto> createRequest, updateRequest;

	protected AbstractRequestMapper(Supplier<AbstractRequestDto> createRequest, Supplier<AbstractRequestDto> updateRequest) {
		this.createRequest = createRequest;
		this.updateRequest = updateRequest;
	}

	public Object mapCreate(AbstractDto dto) {
		return map(createRequest.get(), dto);
	}

	public Object mapUpdate(AbstractDto dto) {
		return map(updateRequest.get(), dto);
	}

	static AbstractRequestDto map(AbstractRequestDto request, AbstractDto dto) {
		request.setIdentifier(dto.getIdentifier());
		request.setCode(dto.getCode());
		request.setName(dto.getName());
		return request;
	}
}
