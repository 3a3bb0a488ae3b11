// Stands in for the functionary server's base client: the rows are kept in memory.
package ci.gouv.dgbf.system.functionary.server.api;

import ci.gouv.dgbf.extension.server.service.api.Client;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

public abstract class AbstractClient<DTO extends AbstractDto> implements Client {

	final Supplier<DTO> dtoSupplier;

	final Map<String, DTO> rows = new LinkedHashMap<>();

	protected AbstractClient(Supplier<DTO> dtoSupplier) {
		this.dtoSupplier = dtoSupplier;
	}

	public Object create(AbstractRequestDto request) {
		DTO row = dtoSupplier.get();
		row.setIdentifier(UUID.randomUUID().toString());
		rows.put(row.getIdentifier(), row);
		return write(row, request);
	}

	public Object update(AbstractRequestDto request) {
		return write(find(request.getIdentifier()), request);
	}

	@Override
	public List<?> get(ProjectionDto projection) {
		return rows.values().stream().map(row -> copy(row, projection)).toList();
	}

	@Override
	public Object getByIdentifier(String identifier, ProjectionDto projection) {
		return copy(find(identifier), projection);
	}

	DTO find(String identifier) {
		DTO row = rows.get(identifier);
		if (row == null)
			throw new IllegalArgumentException("No row has the identifier " + identifier);
		return row;
	}

	static String write(AbstractDto row, AbstractRequestDto request) {
		row.setCode(request.getCode());
		row.setName(request.getName());
		row.setAuditWho(request.getAuditWho());
		return row.getIdentifier();
	}

	/** Every field when the projection is null. */
	DTO copy(DTO row, ProjectionDto projection) {
		DTO copy = dtoSupplier.get();
		if (projected(projection, "identifiant"))
			copy.setIdentifier(row.getIdentifier());
		if (projected(projection, "code"))
			copy.setCode(row.getCode());
		if (projected(projection, "libelle"))
			copy.setName(row.getName());
		if (projection == null)
			copy.setAuditWho(row.getAuditWho());
		return copy;
	}

	static boolean projected(ProjectionDto projection, String name) {
		return projection == null || projection.getNames().contains(name);
	}
}
