package modelo

typealias Resultado = resultados.Resultado
